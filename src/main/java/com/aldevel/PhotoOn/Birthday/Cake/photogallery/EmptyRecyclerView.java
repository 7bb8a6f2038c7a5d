/*
 * Swaps visibility between this list and a separate placeholder view according to the adapter's
 * item count. setAdapter registers the one shared observer on the new adapter and runs it once, so
 * the starting state matches the data. Later full changes, inserts and removals rerun the same
 * check. The observer does nothing until both an adapter and a placeholder are set, so calling
 * setEmptyView after setAdapter shows no effect until the next data change.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView
{
    public RecyclerView.AdapterDataObserver dataObserver = new EmptyViewObserver();

    public View emptyView;

    public EmptyRecyclerView( Context context, AttributeSet attributeSet ) {
        super( context, attributeSet, 0 );
    }

    @Override
    public void setAdapter( RecyclerView.Adapter adapter ) {
        super.setAdapter( adapter );

        if( adapter != null ) {
            adapter.registerAdapterDataObserver( dataObserver );
        }

        // Runs the check right away, even for a null adapter, in which case the observer returns
        // without touching either view.
        dataObserver.onChanged();

    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }


    // Shows the empty view in place of the list while the adapter has no items.
    public class EmptyViewObserver extends RecyclerView.AdapterDataObserver
    {
        @Override
        public void onChanged()
        {
            RecyclerView.Adapter adapter = getAdapter();

            if( adapter != null && emptyView != null ) {
                // Zero items hides the list with GONE and shows the placeholder; one or more items
                // does the reverse.
                if( adapter.getItemCount() == 0 ) {
                    emptyView.setVisibility( VISIBLE );
                    setVisibility( GONE );
                }
                else {
                    emptyView.setVisibility( GONE );
                    setVisibility( VISIBLE );
                }
            }
        }

        @Override
        public void onItemRangeInserted( int positionStart, int itemCount )
        {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved( int positionStart, int itemCount )
        {
            onChanged();
        }
    }

}
