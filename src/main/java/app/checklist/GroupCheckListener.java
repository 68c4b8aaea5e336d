/*
 * Handles a click on a group header checkbox. It reports the new state and the group's header size
 * to the adapter's group callback, then copies that state as "YES" or "NO" into the group's map
 * and every child map of that group, so the redrawn rows match the header.
 */
package app.checklist;

import android.view.View;

public class GroupCheckListener implements View.OnClickListener
{
public final CheckableListAdapter adapter;
public final CheckableListAdapter.GroupViewHolder holder;
public final int groupPosition;
	// initialize constructor and pass parent class object, view holder object & the header's group position
	public GroupCheckListener(
	CheckableListAdapter adapter
	, CheckableListAdapter.GroupViewHolder holder, int groupPosition)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.groupPosition = groupPosition;
	}

	@Override
	public void onClick(View v)
	{
		// The checkbox has already toggled when onClick runs, so isChecked gives the new state.
		if (holder.checkBox.isChecked())
		{
			adapter.groupCheckCallback.onGroupChecked(1
			,
			adapter.groupData.get(groupPosition).
			get("header_file_size")
			);
			adapter.groupData.get(groupPosition).put("is_checked", "YES");
			for (int j = 0;
			j < adapter.childData.get(groupPosition).size();
			j++)
			{
				adapter.childData.get(groupPosition).get(j).put(
				"is_checked"
				, "YES");
			}
		}
		else
		{
			adapter.groupCheckCallback.onGroupChecked(0
			,
			adapter.groupData.get(groupPosition).
			get("header_file_size")
			);
			adapter.groupData.get(groupPosition).put("is_checked", "NO");
			for (int j = 0;
			j < adapter.childData.get(groupPosition).size();
           j++)
			{
				adapter.childData.get(groupPosition).get(j).put(
				"is_checked", "NO");
			}

		}

		adapter.notifyDataSetChanged();
	}


}
