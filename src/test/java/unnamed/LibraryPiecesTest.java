/*
 * Exercises small helper classes one at a time under Robolectric. Each test builds its objects
 * directly and compares their output with hand-worked values. The window-callback test records
 * every call into one list, both from a proxy standing in for the wrapped callback and from a stub
 * delegate. That list lets the order of forwarding between the two be checked in a single
 * assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.app.AppCompatDelegateImplBase;
import android.support.v7.view.menu.MenuBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.jsoup.examples.HtmlToPlainText;
import org.jsoup.helper.DescendableLinkedList;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void evaluatorsInterpolateAndCopiesHoldTheirOwnList() {
        // Each channel is halved: 0xFF to 0x7F, 0x80 to 0x40, 0x40 to 0x20 and 0x20 to 0x10. The
        // float case gives 0 + 0.25 * (8 - 0) = 2.
        assertEquals(0x7F402010, new ArgbEvaluator().evaluate(0.5f, 0x00000000, 0xFF804020));
        assertEquals(2f, new FloatEvaluator().evaluate(0.25f, 0, 8f));
        CopyableItems items = new CopyableItems() { };
        items.items = new ArrayList<>(Arrays.asList("a", "b"));
        // clone must give the copy its own list with equal contents, so a later change to one list
        // can't show up in the other.
        CopyableItems copy = (CopyableItems) items.clone();
        assertNotSame(items.items, copy.items);
        assertEquals(items.items, copy.items);
    }

    @Test
    public void windowCallbackGivesTheDelegateItsTurn() {
        List<String> calls = new ArrayList<>();
        MenuBuilder menu = new MenuBuilder(context);
        boolean[] consumes = new boolean[2];
        // The proxy records each wrapped-callback method it receives, adding the menu's
        // overrideVisibleItems flag as seen during onPreparePanel. It answers boolean methods with
        // consumes[0] and everything else with null.
        Window.Callback wrapped = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (method.getName().equals("onPreparePanel") ? menu.overrideVisibleItems : ""));
                    return method.getReturnType() == boolean.class ? consumes[0] : null;
                });
        WindowCallbackWrapper callback = new WindowCallbackWrapper(new AppCompatDelegateImplBase() {
            @Override public boolean dispatchKeyEvent(KeyEvent event) {
                calls.add("delegate key");
                return consumes[1];
            }

            @Override public boolean onKeyShortcut(int keyCode, KeyEvent event) {
                calls.add("delegate shortcut");
                return consumes[1];
            }

            @Override public void onPanelClosed(int featureId) {
                calls.add("delegate closed " + featureId);
            }

            @Override public void onMenuOpened(int featureId) {
                calls.add("delegate opened " + featureId);
            }
        }, wrapped);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // Key events go to the delegate first, and since it consumes, the wrapped callback never
        // sees the key. A shortcut reaches the wrapped callback first, and the delegate only after
        // that callback declines.
        consumes[1] = true;
        assertTrue(callback.dispatchKeyEvent(key));
        assertTrue(callback.dispatchKeyShortcutEvent(key));
        consumes[1] = false;
        // Neither side consumes here, so the key falls through from the delegate to the wrapped
        // callback and the result is false.
        assertFalse(callback.dispatchKeyEvent(key));
        consumes[0] = true;
        // The wrapped callback now takes the shortcut, so the delegate isn't asked at all.
        assertTrue(callback.dispatchKeyShortcutEvent(key));
        consumes[0] = false;
        // A menu that isn't the support MenuBuilder makes both panel methods return false without
        // reaching the wrapped callback, as the call list shows.
        assertFalse(callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new com.android.internal.view.menu.MenuBuilder(context)));
        assertFalse(callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, new com.android.internal.view.menu.MenuBuilder(context)));
        // The support menu has overrideVisibleItems set to true only while the wrapped callback
        // prepares it, and false again afterwards.
        callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        assertFalse(menu.overrideVisibleItems);
        // onMenuOpened returns true even though the proxy answers false. Both menu callbacks
        // notify the delegate with the feature id after the wrapped callback.
        assertTrue(callback.onMenuOpened(1, menu));
        callback.onPanelClosed(1, menu);
        // onContentChanged adds nothing to the list, so it doesn't reach the wrapped callback.
        callback.onContentChanged();
        assertEquals(Arrays.asList("delegate key", "dispatchKeyShortcutEvent", "delegate shortcut", "delegate key", "dispatchKeyEvent",
                "dispatchKeyShortcutEvent", "onPreparePaneltrue", "onMenuOpened", "delegate opened 1", "onPanelClosed", "delegate closed 1"), calls);
    }

    @Test
    public void htmlBecomesWrappedPlainTextAndListsWalkBackwards() {
        PlainTextNodeVisitor text = new PlainTextNodeVisitor(new HtmlToPlainText());
        // Twenty words with their spaces make 99 characters, so the paragraph must wrap, with the
        // first line exactly 80 long.
        String words = String.join(" ", java.util.Collections.nCopies(20, "word"));
        new NodeTraversor(text).traverse(Jsoup.parse("<p>" + words + "</p><ul><li>one</li><li><a href='/x'>two</a></li></ul>",
                "http://example.com/").body());
        String[] lines = text.toString().split("\n");
        assertEquals(80, lines[0].length());
        // List items come out as " * " lines, and a link is followed by its href, resolved against
        // the base URL, in angle brackets.
        assertEquals(" * one", lines[4]);
        assertEquals(" * two <http://example.com/x>", lines[5]);

        DescendableLinkedList<String> list = new DescendableLinkedList<>();
        list.addAll(Arrays.asList("a", "b", "c"));
        // Starting at index 3, the list size, next walks c, b, a. remove deletes the element just
        // returned, so c is gone from the list.
        DescendingListIterator<String> backwards = new DescendingListIterator<>(list, 3);
        assertEquals("c", backwards.next());
        backwards.remove();
        assertEquals("b", backwards.next());
        assertEquals("a", backwards.next());
        assertFalse(backwards.hasNext());
        assertEquals(Arrays.asList("a", "b"), list);
    }

    @Test
    public void jsonResponsesReadTheirKeysAndInvalidJsonGivesNothing() throws Exception {
        JsonWrapper json = new JsonWrapper("{\"name\": \"x\", \"on\": true}");
        assertEquals("x", json.getString("name"));
        assertTrue(json.getBoolean("on"));
        // A key holding a string reads as false through getBoolean, and a missing key gives null.
        assertFalse(json.getBoolean("name"));
        assertNull(json.getString("missing"));
        assertNull(json.getObject("missing"));
        HashMap<String, Object> inner = new HashMap<>();
        inner.put("a", Arrays.asList((Object) null));
        // toList turns nested JSON into plain Java: objects become HashMaps, arrays become Lists,
        // and JSON null becomes a Java null.
        assertEquals(Arrays.asList(1, inner), json.toList(new JSONArray("[1, {\"a\": [null]}]")));

        CampaignCredits credits = new CampaignCredits("{\"numOfAdUnits\": \"2\", \"productType\": \"OfferWall\"}");
        assertTrue(credits.hasNumOfAdUnits);
        assertEquals("2", credits.numOfAdUnits);
        assertEquals("OfferWall", credits.productType);
        // Text that isn't JSON leaves the flag false instead of throwing. A broken FileInfo
        // likewise keeps its fields null.
        assertFalse(new CampaignCredits("not json").hasNumOfAdUnits);
        FileInfo file = new FileInfo("{\"file\": \"mraid.js\", \"path\": \"/ads\", \"lastUpdateTime\": \"9\"}");
        assertEquals(Arrays.asList("mraid.js", "/ads", "9"), Arrays.asList(file.file, file.path, file.lastUpdateTime));
        assertNull(new FileInfo("{").file);
        assertEquals("3", new ConnectionRetryConfig("{\"connectionRetries\": \"3\"}").connectionRetries);
    }

    @Test
    public void charSequenceAdapterShowsItemsWithPositionIds() {
        // getView binds the item at the position into text1 of the given layout. Item ids equal
        // positions, which is why stable ids can be reported.
        CharSequenceAdapter adapter = new CharSequenceAdapter(context, android.R.layout.simple_list_item_1, new CharSequence[]{"a", "b"});
        ViewGroup parent = new FrameLayout(context);
        View row = adapter.getView(1, null, parent);
        assertEquals("b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(1, adapter.getItemId(1));
        assertTrue(adapter.hasStableIds());
    }
}
