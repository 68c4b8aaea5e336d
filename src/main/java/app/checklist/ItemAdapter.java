package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.info.FileEntry;

import java.util.List;

/**
 * Keeps the given list itself, not a copy.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<FileEntry> items;
	// initialize with a list of file entries
    public ItemAdapter(List<FileEntry> myDataset)
	{
			items = myDataset;
    }
	
   
	@Override
	public int getItemCount()
	{
			// Item count is the size of the given list. A null list throws here.
			return items.size();
	}
	// define a item view holder that is used to hold the children of ItemAdapter class
	public static class ItemHolder extends RecyclerView.ViewHolder
	{
		public ItemHolder(View v)
		{
				super(v);
		}

	}
	
}
