package tiger.vpn.tech.helper;

/**
 * A view holder interface that provides state change
 * signals for item dragging and item swiping.
 */

public interface ItemTouchHelperViewHolder {
    /**
     * Called when an item is first registered as being moved or swiped.
     * Implementations should update the item view to indicate its active state.
     */
    void onItemSelected();


    /**
     * Called when the move or swipe has completed, and the active item
     * state should be cleared.
     */
    void onItemClear();


}
