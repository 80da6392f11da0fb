/*
 * A plain holder that a database snapshot fills through its no-argument constructor. likes starts
 * as an empty map, so a post stored without a likes child still counts 0 likes.
 */
package com.dorledor.dailymotivation;

import java.util.HashMap;
import java.util.Map;

/**
 * One post under HomePosts, as the database hands it over: its author's uid under the key Uid and
 * the uids that liked it under likes (uid to true).
 */
public class Post
{
    private String Uid;
    private Map<String, Boolean> likes = new HashMap<>();

    public Post() {
    }

    public String getUid() {
        return Uid;
    }

    public Map<String, Boolean> getLikes() {
        return likes;
    }
}
