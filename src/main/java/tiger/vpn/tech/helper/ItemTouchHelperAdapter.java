/*
 * Declares three callbacks that take list positions; implementers decide what each one does,
 * including the boolean onItemMove returns.
 */
package tiger.vpn.tech.helper;

/**
 * Listens for changes required to the underlying data representation
 * when items are moved or dismissed.
 */

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemMoveCompleted();

    void onItemDismiss(int position);
}
