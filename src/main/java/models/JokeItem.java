/*
 * One row of the jokes table, its _id and its text, as read by getJokesByCategory.
 */
package models;

public class JokeItem {
    public final long id;
    public final String joke;

    public JokeItem(long id, String joke) {
        this.id = id;
        this.joke = joke;
    }
}
