/*
 * Turns a jsoup node tree into wrapped plain text as a NodeVisitor: head runs on entering a node
 * and emits text content or a bullet for list items, tail runs on leaving and emits line breaks
 * after br, paragraphs and h1 to h5, or the absolute href after a link. Both feed appendText,
 * which keeps the running line length in shared state, and toString returns the accumulated text.
 */
package unnamed;

import org.jsoup.examples.HtmlToPlainText;
import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

public final class PlainTextNodeVisitor implements NodeVisitor {
    final HtmlToPlainText text;
    private int currentLineLength;
    private StringBuilder output;

    public PlainTextNodeVisitor(HtmlToPlainText text) {
        this.text = text;
        currentLineLength = 0;
        output = new StringBuilder();
    }

    @Override
    public final void head(Node node, int depth) {
        String name = node.nodeName();
        if (node instanceof TextNode) {
            appendText(((TextNode) node).text());
        } else if (name.equals("li")) {
            appendText("\n * ");
        }
    }

    @Override
    public final void tail(Node node, int depth) {
        String name = node.nodeName();
        if (name.equals("br")) {
            appendText("\n");
        } else if (StringUtil.in(name, "p", "h1", "h2", "h3", "h4", "h5")) {
            appendText("\n\n");
        } else if (name.equals("a")) {
            appendText(String.format(" <%s>", new Object[]{node.absUrl("href")}));
        }
    }

    // Appends text, wrapping lines at 80 characters
    private void appendText(String text) {
        // A leading newline starts a fresh line, so the count restarts before this text is added
        // to it.
        if (text.startsWith("\n")) {
            currentLineLength = 0;
        }
        // A lone space is dropped when the output is empty or already ends in a space or newline,
        // so runs of whitespace collapse.
        if (!text.equals(" ") || (output.length() != 0 && !StringUtil.in(output.substring(output.length() - 1), " ", "\n"))) {
            // Example: at length 75, "hello world" (11) would reach 86, so it is split; "hello "
            // (6) gives 81 and moves to a new line at length 6, then "world" brings it to 11.
            if (text.length() + currentLineLength > 80) {
                String[] words = text.split("\\s+");
                for (int i = 0; i < words.length; i++) {
                    String word = words[i];
                    boolean last = i == words.length + -1;
                    if (!last) {
                        word = word + " ";
                    }
                    if (word.length() + currentLineLength > 80) {
                        output.append("\n").append(word);
                        currentLineLength = word.length();
                    } else {
                        output.append(word);
                        currentLineLength += word.length();
                    }
                }
                return;
            }
            output.append(text);
            currentLineLength += text.length();
        }
    }

    @Override
    public final String toString() {
        return output.toString();
    }
}
