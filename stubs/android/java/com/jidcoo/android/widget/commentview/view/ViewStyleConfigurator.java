// Stand-in for CommentView (com.jidcoo.android.widget.commentview): styles the list that shows the comments.
package com.jidcoo.android.widget.commentview.view;

import android.widget.ExpandableListView;

public interface ViewStyleConfigurator {
    /** Called once the list exists: dividers, background, padding and the like. */
    void configure(ExpandableListView listView);
}
