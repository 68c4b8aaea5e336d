package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for the recycler list library: only the adapter and view-holder bases ItemAdapter extends. */
public class RecyclerView {
    /** Adapter base. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();
    }

    /** View-holder base. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
