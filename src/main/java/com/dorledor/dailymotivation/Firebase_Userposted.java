/*
 * Fetches, once, the posts under a path given at construction whose Uid child equals the uid
 * argument. It returns them with their keys to a DataStatus callback in reverse of the query
 * order. The filtering happens in the database query rather than in the loop, so every child the
 * loop sees is kept.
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

public class Firebase_Userposted
{
    private FirebaseDatabase mDatabase;
    private DatabaseReference mReferencePosts;
    private List<Post> posts = new ArrayList<>();

    public interface DataStatus{
        void DataIsLoaded(List<Post> Post,List<String> keys);
        void DataIsInserted();
        void DataIsUpdated();
        void DataIsDeleted();
    }

    public Firebase_Userposted(String key) {
        mDatabase  = FirebaseDatabase.getInstance();
        mReferencePosts = mDatabase.getReference(key);

    }


    public void readPosts(final DataStatus dataStatus,String uid)
    {
        // The child name "Uid" must match the stored field exactly, case included, or the query
        // matches nothing and DataIsLoaded receives empty lists.
        mReferencePosts.orderByChild("Uid").equalTo(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                posts.clear();
                List<String> keys = new ArrayList<>();
                for(DataSnapshot keyNode : snapshot.getChildren())
                {
                    keys.add(keyNode.getKey());
                    Post post = keyNode.getValue(Post.class);
                    posts.add(post);
                }
                // Matching children share one Uid value, so the query returns them in key order;
                // reversing puts the last key first while keys and posts stay paired by index.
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
