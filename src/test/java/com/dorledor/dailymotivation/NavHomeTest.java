/*
 * Robolectric tests of NavHome's three lists. Before each test, five posts are written under
 * HomePosts and user A is signed in. rows reads the ListView's adapter back as strings, so each
 * test compares the exact rows, in order, after the initial load or after a button click.
 */
package com.dorledor.dailymotivation;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NavHomeTest {
    private NavHome home;

    /**
     * Builds a node shaped as Post reads it: post("A", "B") gives Uid A and likes {B=true}.
     */
    private static Map<String, Object> post(String uid, String... likedBy) {
        Map<String, Object> post = new HashMap<>();
        post.put("Uid", uid);
        Map<String, Object> likes = new HashMap<>();
        for (String liker : likedBy) {
            likes.put(liker, true);
        }
        post.put("likes", likes);
        return post;
    }

    @Before
    public void signInAsAWithPosts() {
        // Makes A the current user, whose uid the liked and my_posts buttons read.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(LoginTest.token("A", "Ann"), null));
        Map<String, Object> posts = new HashMap<>();
        posts.put("p1", post("A", "B"));
        posts.put("p2", post("B", "A"));
        // p3 is by neither A nor B and is liked by A. The expectations below show the home feed
        // leaves it out and the liked list keeps it.
        posts.put("p3", post("NDV4LTLmYgPxdIsPvjzcfnZybB22", "A"));
        posts.put("p4", post("A", "A", "B"));
        posts.put("p5", post("B"));
        FirebaseDatabase.getInstance().getReference("HomePosts").setValue(posts);
        home = Robolectric.buildActivity(NavHome.class).setup().get();
    }

    private List<String> rows() {
        ListAdapter adapter = ((ListView) home.findViewById(R.id.posts)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    @Test
    public void homeFeedLeavesOutTheAccountNewestFirst() {
        // Rows are in descending key order, with p3 absent. Each count is the size of the post's
        // likes map, so p4, liked by A and B, shows 2.
        assertEquals(List.of("p5  0 likes", "p4  2 likes", "p2  1 likes", "p1  1 likes"), rows());
    }

    @Test
    public void likedHasThePostsTheUserLiked() {
        home.findViewById(R.id.liked).performClick();
        // p2, p3 and p4 are the posts whose likes hold A, listed by descending key.
        assertEquals(List.of("p4  2 likes", "p3  1 likes", "p2  1 likes"), rows());
    }

    @Test
    public void myPostsHasTheUsersPostsNewestFirst() {
        home.findViewById(R.id.my_posts).performClick();
        assertEquals(List.of("p4  2 likes", "p1  1 likes"), rows());
        // Clicking home after my_posts reloads the feed, and its four rows replace the two.
        home.findViewById(R.id.home).performClick();
        assertEquals(4, rows().size());
    }
}
