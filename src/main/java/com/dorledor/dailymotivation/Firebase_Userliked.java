/*
 * Loads every post under HomePosts once and keeps those whose likes map has the signed-in user's
 * id as a key. The matches and their database keys go to a DataStatus callback, last key first.
 * Because map keys are distinct, a post is added at most once. The shared posts list is cleared at
 * the start of each read.
 */
package com.dorledor.dailymotivation;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Firebase_Userliked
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

    public Firebase_Userliked() {
        mDatabase  = FirebaseDatabase.getInstance();
        mReferencePosts = mDatabase.getReference("HomePosts");

    }


    public void readPosts(final DataStatus dataStatus,String uid)
    {
        mReferencePosts.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                posts.clear();
                List<String> keys = new ArrayList<>();
                for(DataSnapshot keyNode : snapshot.getChildren())
                {


                    Post post = keyNode.getValue(Post.class);

                   // Each liker id is compared with the current user's id, which is fetched again
                   // on every pass. A post liked by users X and Y is kept only if X or Y is the
                   // signed-in user.
                   for ( String s : post.getLikes().keySet()){

                    // keep posts liked by the signed-in user
                    if ( (s.equals(FirebaseAuth.getInstance().getCurrentUser().getUid()))) {

                        posts.add(post);
                        keys.add(keyNode.getKey());
                    }
                   }

                }
                // Reversing both lists together keeps each post at the same index as its key while
                // putting the last-read key first.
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
