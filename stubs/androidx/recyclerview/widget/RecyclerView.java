package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for the recycler list library: only the adapter and view-holder bases ItemAdapter extends. */
public class RecyclerView {
    /** Adapter base; a() is the item count. */
    public abstract static class a_2<VH extends x_2> {
        public abstract int a();
    }

    /** View-holder base. */
    public abstract static class x_2 {
        public final View itemView;

        public x_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
