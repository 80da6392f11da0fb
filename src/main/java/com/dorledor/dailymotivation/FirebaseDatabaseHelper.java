/*
 * Reads every child under a database path chosen at construction, turns each into a Post, and
 * drops those whose Uid equals one fixed account id. The surviving posts and their keys go to a
 * DataStatus callback in reverse order. The constructor binds the reference, and readPosts may
 * then be called repeatedly; each call clears and refills the shared posts list before reporting
 * it.
 */
package com.dorledor.dailymotivation;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseDatabaseHelper
{
    private FirebaseDatabase mDatabase;
    private DatabaseReference mReferencePosts;
    /**
     * The same list object is cleared and handed to every DataIsLoaded call, so a list a caller
     * kept from an earlier read changes on the next one.
     */
    private List<Post> posts = new ArrayList<>();

    public interface DataStatus{
        void DataIsLoaded(List<Post> Post,List<String> keys);
        void DataIsInserted();
        void DataIsUpdated();
        void DataIsDeleted();
    }

    public FirebaseDatabaseHelper(String key) {
        mDatabase  = FirebaseDatabase.getInstance();
        mReferencePosts = mDatabase.getReference(key);

    }

    public void readPosts(final DataStatus dataStatus)
    {
        // A single-value listener fires once with the current data and then detaches, so later
        // database changes are not delivered here.
        mReferencePosts.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                posts.clear();
                List<String> keys = new ArrayList<>();
                for(DataSnapshot keyNode : snapshot.getChildren())
                {
                    Post post = keyNode.getValue(Post.class);
                    // posts from this account are left out of the list
                    if(post.getUid().equals("NDV4LTLmYgPxdIsPvjzcfnZybB22"))
                    {

                    }
                    else
                    {
                        posts.add(post);
                        keys.add(keyNode.getKey());
                    }
                }
                // Both lists are reversed together so posts[i] still belongs to keys[i]; children
                // that arrived as keys a, b, c come out as c, b, a.
                Collections.reverse(posts);
                Collections.reverse(keys);
                dataStatus.DataIsLoaded(posts,keys);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

}
