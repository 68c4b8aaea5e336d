package app.checklist;

import android.view.View;

public class ChildCheckListener implements View.OnClickListener
{
	public final CheckableListAdapter adapter;
	public final CheckableListAdapter.ChildViewHolder holder;
	public final int groupPosition;
	public final int childPosition;

	// initialize constructor and pass parent object, view holder object,
	// current group position & current child list position
	public ChildCheckListener( CheckableListAdapter adapter,
	CheckableListAdapter.ChildViewHolder holder,
	int groupPosition,
	int childPosition)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	@Override
	public void onClick( View v)
	{
		// The checkbox has already toggled here, so this is the new state. The callback gets 1 or
		// 0 with this child's "file_size".
		if (holder.checkBox.isChecked())
		{
			// notify external listener, on callback
			adapter.childCheckCallback.onChildChecked(
			groupPosition,
			childPosition,
			1
			,
			adapter.childData.get(groupPosition).get(childPosition).get("file_size")

			);
			// reset checked counter
			adapter.checkedCount = 0;
			// set current clicked view item checked state as on
			adapter.childData.get(groupPosition).get(childPosition).put(
			"is_checked", "YES");
		}
		else
		{
			adapter.childCheckCallback.onChildChecked(groupPosition, childPosition, 0
			,
			adapter.childData.get(groupPosition).get(childPosition).get("file_size")
			);
			// reset checked counter
			adapter.checkedCount = 0;
			// set current clicked item checked state as off
			adapter.childData.get(groupPosition).get(childPosition).put("is_checked", "NO");

		}
		
		adapter.notifyDataSetChanged();
		
		
		// iterate through child items, summing total checked items
		for (int j = 0;
		j < adapter.childData.get(groupPosition).size();
		j++)
			if (adapter.childData.get(groupPosition).get(j).get("is_checked").equalsIgnoreCase("YES"))
		{
			adapter.checkedCount++;
		}
		// mark the group header as checked only when all its children are checked
		if (adapter.checkedCount == adapter.childData.get(groupPosition).size())
		{
			// The header is checked only when every child in the group is "YES". Any "NO" child
			// unchecks it.
			adapter.groupData.get(groupPosition).put("is_checked", "YES");
		}
		else
		{
			// retain header item in off state (not all items of the group are on)
			adapter.groupData.get(groupPosition).put("is_checked", "NO");

		}
		
		// Redraws again so the header reflects the recount.
		adapter.notifyDataSetChanged();
	}

}
