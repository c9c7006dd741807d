/*
 * Plain holder for one stored account with public, mutable fields. AccountRepository sets
 * isPrivate to true only when the is_private column equals 1.
 */
package unnamed;

/**
 * One row of table Users.
 */
public final class Account {
    public String username;
    public String avatar;
    public int posts;
    public int followers;
    public int following;
    public boolean isPrivate;

    public Account(String username, String avatar, int posts, int followers, int following, boolean isPrivate) {
        this.username = username;
        this.avatar = avatar;
        this.posts = posts;
        this.followers = followers;
        this.following = following;
        this.isPrivate = isPrivate;
    }
}
