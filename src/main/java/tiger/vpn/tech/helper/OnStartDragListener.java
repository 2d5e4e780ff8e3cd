/*
 * Callback passing the RecyclerView row holder whose drag should start.
 */
package tiger.vpn.tech.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
