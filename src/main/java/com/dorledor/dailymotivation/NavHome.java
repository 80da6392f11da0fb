/*
 * Each button makes a new reader with this activity as its callback, and every reader answers
 * through DataIsLoaded, which empties and refills the one shared adapter, so the last answer to
 * arrive is what the list shows. The liked and own-post readers take the signed-in user's uid from
 * uid(). The home reader also runs once at creation, so the list is filled before any click.
 */
package com.dorledor.dailymotivation;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Lists posts, one row a post showing its key and number of likes: the home feed at start, the
 * signed-in user's liked posts or own posts from the buttons.
 */
public class NavHome extends AppCompatActivity implements FirebaseDatabaseHelper.DataStatus,
        Firebase_Userliked.DataStatus, Firebase_Userposted.DataStatus {

    private ArrayAdapter<String> rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_home);
        rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.posts)).setAdapter(rows);

        findViewById(R.id.home).setOnClickListener(view -> new FirebaseDatabaseHelper("HomePosts").readPosts(this));
        findViewById(R.id.liked).setOnClickListener(view -> new Firebase_Userliked().readPosts(this, uid()));
        findViewById(R.id.my_posts).setOnClickListener(view -> new Firebase_Userposted("HomePosts").readPosts(this, uid()));

        new FirebaseDatabaseHelper("HomePosts").readPosts(this);
    }

    /**
     * Needs a signed-in user: FirebaseAuth's getCurrentUser gives null when nobody is signed in,
     * and this call then throws.
     */
    private String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @Override
    public void DataIsLoaded(List<Post> posts, List<String> keys) {
        rows.clear();
        for (int i = 0; i < posts.size(); i++) {
            // posts and keys must line up index by index. For example, key p4 with likes {A=true,
            // B=true} becomes the row "p4  2 likes".
            rows.add(keys.get(i) + "  " + posts.get(i).getLikes().size() + " likes");
        }
    }

    @Override
    public void DataIsInserted() {
    }

    @Override
    public void DataIsUpdated() {
    }

    @Override
    public void DataIsDeleted() {
    }
}
