package app.checklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

import app.cleaner.info.AppItem;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckableListAdapter extends BaseExpandableListAdapter
{
	// define an expandable list adapter (for hierarchical representation of information)
	public LayoutInflater inflater;				//	define our inflation interface (GUI representation)
	public HashMap<String, String> currentItem;					// used to hold temporary item properties of composed array list for child views
	/**
	 * Static, so every adapter instance and both listeners see the lists passed to the most recent
	 * constructor.
	 */
	public static ArrayList<HashMap<String, String>> groupData;	// used to hold the representative data that will be displayed as a group item view
	public static ArrayList<ArrayList<HashMap<String, String>>> childData; // used to hold the representative data that will be displayed as a child item view
	
	public boolean compact = false;
	public int checkedCount = 0;

	public ArrayList<AppItem> subCategories;
	
	/**
	 * Receives child checkbox clicks from ChildCheckListener. groupCheckCallback receives group
	 * header clicks from GroupCheckListener.
	 */
	public ChildCheckCallback childCheckCallback;
	public GroupCheckCallback groupCheckCallback;
	
	@SuppressLint("WrongConstant")
	public  
	CheckableListAdapter(   Context context	,
						 	ArrayList<HashMap<String, String>> groupDataInput,
						 	ArrayList<ArrayList<HashMap<String, String>>> childDataInput,

						 	boolean showCompact,
						   
							ArrayList<AppItem> subCats, 
							
							GroupCheckCallback groupCheckCallback,
							
							ChildCheckCallback childCheckCallback)

	{
		
		groupData = groupDataInput;
		childData = childDataInput;

		compact = showCompact;

		subCategories=subCats;

		// initialize inflater from the system service
		inflater = (LayoutInflater)	context
		.getSystemService(
		Context.LAYOUT_INFLATER_SERVICE);
		
		
		this.groupCheckCallback=groupCheckCallback;
		this.childCheckCallback=childCheckCallback;

	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return 0;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// childData must hold an entry at groupPosition. A null childData counts as zero children.
		if (childData != null && childData.get(groupPosition).size() > 0)
			return childData.get(groupPosition).size();
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return null;
	}

	@Override
	public int getGroupCount()
	{
		// A null or empty groupData gives zero groups.
		if (groupData != null && groupData.size() > 0)
			return groupData.size();
		return 0;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// Ids are all 0, which is consistent only because hasStableIds returns false.
		return 0;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent)
	{
		GroupViewHolder viewHolder;

		// Inflates and caches the views only on first use. Recycled views reuse the holder stored
		// in their tag.
		if (convertView == null)
		{
			// compact picks the alternative header layout.
			convertView = compact ? inflater.inflate(2131492928, null)
			: inflater.inflate(R.layout.clean_group_item, null);

			viewHolder = new GroupViewHolder();
			
			// set reference to displayed group size text view
			viewHolder.sizeText = (TextView) convertView
			.findViewById(
			R.id.group_size);
			
			// set reference to connect to displayed group title text
			viewHolder.titleText = (TextView) 	convertView
			.findViewById(
			R.id.group_title);
																				
			// set the check box for group header
			viewHolder.checkBox = (CheckBox) convertView
			.findViewById(
			R.id.group_checkbox);
			// group image icon (looked up, not kept)
			ImageView imageView = (ImageView) convertView
			.findViewById(
			R.id.group_image);
			// save view holder object's properties (such that we can access holder to field later)
			convertView.setTag(viewHolder);
		}
		
		// the view was inflated before, reuse its holder
		else
			viewHolder = (GroupViewHolder)  convertView.getTag();
		
			// set group's header checked state as per set property
		if (groupData.get(groupPosition).get("is_checked").
		equalsIgnoreCase("YES")) 
				viewHolder.checkBox.setChecked(true);
		else
			viewHolder.checkBox.setChecked(false);
		
		// notify that view (gui state) has changed 
		notifyDataSetChanged();
		
		//set call back listener on view item checked action change(off/on)
		viewHolder.checkBox.setOnClickListener(
		new GroupCheckListener(this, viewHolder, groupPosition));	// create a group checked listener and store in checkbox
		
		// set text title of group item being held by view holder 
		viewHolder.titleText.setText(
		groupData.get(groupPosition).get("category_name"));
	
		
		// An empty "header_file_size" means nothing to select. The checkbox is forced off and made
		// unclickable, and the text shows "0MB".
		if (!groupData.get(groupPosition).get("header_file_size").equalsIgnoreCase(""))
			viewHolder.sizeText.setText(
			groupData.get(groupPosition).get("header_file_size"));
		else
		{
			viewHolder.checkBox.setChecked(false);
				viewHolder.checkBox.setClickable(false);
				viewHolder.checkBox.setFocusable(false);
			viewHolder.sizeText.setText("0MB");

		}
		
		return convertView;
	}

	class GroupViewHolder
	{
		public TextView titleText;
		public CheckBox checkBox;
		public TextView sizeText;

	}

	// class child view holder
	class ChildViewHolder
	{
		public TextView sizeText;
		public TextView nameText;
		public ImageView imageView;
		public CheckBox checkBox;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
							  boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildViewHolder viewHolder;
		// Overwritten on every child bind, so it only holds the item being bound right now.
		currentItem = childData.get(groupPosition).get(childPosition);
		
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.clean_child_item, null);
			
			viewHolder = new ChildViewHolder();
			viewHolder.sizeText = (TextView) convertView
			.findViewById(
			R.id.child_size);
			
			viewHolder.nameText = (TextView) 
			convertView.findViewById(
			R.id.child_name);
			
			viewHolder.imageView =  (ImageView) 
			convertView.findViewById(
			R.id.child_image);

			viewHolder.checkBox =(CheckBox)convertView.findViewById(
			R.id.child_checkbox);
			
			TextView  tv = (TextView) convertView
			.findViewById(
			R.id.child_text);

			convertView.setTag(viewHolder);
		}
		
			else
			viewHolder = (ChildViewHolder) convertView.getTag();
	
			
		// depending on current state of check box update it's gui representation
		if (childData.get(groupPosition).get(childPosition).get("is_checked").
		equalsIgnoreCase("YES"))
			viewHolder.checkBox.setChecked(true);
		else
		{
			viewHolder.checkBox.setChecked(false);

		}
		
		//		put current item's size into the size text field
		viewHolder.sizeText.setText(currentItem.get("file_size"));
		
		notifyDataSetChanged();
		

		// set sub category name into view
		viewHolder.nameText.setText(
		currentItem.
		get("sub_category_name"));
		
		// Groups other than 0 always get one fixed icon. In group 0 the icon comes from the
		// AppItem whose label equals "sub_category_name", and the last match wins.
		if (groupPosition != 0)
			viewHolder.imageView.setImageResource(R.drawable.clean_file);
		else
		if (subCategories != null)
		{
			for (int k = 0; k < subCategories.size(); k++)
				if (subCategories.get(k).label.equals(currentItem.get("sub_category_name")))
				viewHolder.imageView.setImageDrawable(
				subCategories.get(k).icon);
		}
		
		// create and install a view item check state on-click event listener to update corresponding 
		//toggled checkbox view item
		viewHolder.checkBox.setOnClickListener(
		new ChildCheckListener(this
		, viewHolder,
		groupPosition,
		childPosition));
		
		return convertView;

	}

	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return false;
	}

	@Override
	public void onGroupCollapsed(int groupPosition)
	{
		super.onGroupCollapsed(groupPosition);
	}
	@Override
	public void onGroupExpanded(int groupPosition)
	{
		super.onGroupExpanded(groupPosition);
	}
	
	public interface ChildCheckCallback  
	{
		public void	onChildChecked(int groupPosition,
									int childPosition,
									int decision,
									String size);
	}

	public interface GroupCheckCallback 
	{
		public void onGroupChecked(int decision, String size);
	}


	
}
