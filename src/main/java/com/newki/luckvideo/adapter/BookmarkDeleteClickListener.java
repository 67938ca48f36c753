/*
 * Carries its row position and its target adapter as fields fixed at construction, rather than
 * reading them at click time.
 */
package com.newki.luckvideo.adapter;

import android.view.View;

import com.dralelio.iflytube.ui.adapter.WebsiteAdapter;

/** Click on a bookmark's delete icon (classId 2): the adapter's listener removes that bookmark. */
public final class BookmarkDeleteClickListener implements View.OnClickListener {
    private final int position;
    private final int classId;
    private final Object receiver;

    public BookmarkDeleteClickListener(int position, int classId, Object receiver) {
        this.position = position;
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        // Any other class id ignores the click, and the receiver is cast to WebsiteAdapter only in
        // this branch.
        if (classId == 2) {
            ((WebsiteAdapter) receiver).onItemClickListener.onDelete(position);
        }
    }
}
