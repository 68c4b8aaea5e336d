/*
 * Scans device storage for junk in four groups (app cache folders, a hidden temp folder, DCIM
 * thumbnails and APK files), shows them in a checkable expandable list, and keeps a running size
 * total in the clean button's label. onCreate builds the views and empty lists, then starts
 * ScanTask. Its onPreExecute marks the button "Scanning....." and starts progress, doInBackground
 * collects files into allFiles and per-category lists and posts each group row to the UI thread,
 * and onPostExecute writes the totals or leaves when nothing was found. The adapter's check
 * callbacks keep the total without re-reading any file: they parse the number back out of the
 * button text, add or subtract the changed row's size, and write it back. The button label is
 * therefore state shared between the scan and the callbacks, and it must keep the form "Clean
 * <number> <MB|GB>" for that parsing to work.
 */
package com.talbebex.junkcleanerpro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

import app.popup.BaseActivity;
import app.checklist.CheckableListAdapter;
import org.apache.commons.io.FileUtils;
import app.handlers.CleanCloseClickListener;
import app.handlers.CleanProgressRunnable;
import app.handlers.CleanRefreshTask;
import app.handlers.CleanScanClickListener;
import app.cleaner.info.AppItem;
import app.cleaner.info.CleanItem;
import app.cleaner.info.JunkCategory;
import storage.StorageUtils;
import text.LogMessageBuilder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both adapter callbacks; onCreate passes this activity twice to the adapter, so group
 * and row checks are reported to onGroupChecked and onChildChecked here.
 */
public class CleanActivity extends BaseActivity implements CheckableListAdapter.GroupCheckCallback, CheckableListAdapter.ChildCheckCallback {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public ProgressBar progressBar;
    public Button cleanButton;
    /**
     * Filled by ScanTask on its background thread with one JunkCategory per group, in the order
     * Cache, Temp Files, Thumb Files, Apk Files, with ids "1" to "4".
     */
    public ArrayList<JunkCategory> categories;
    /**
     * ScanTask reassigns this to a fresh list at the start of each category, so each JunkCategory
     * keeps its own items list; after the scan it points at the Apk list.
     */
    public ArrayList<CleanItem> items;
    /**
     * Parallel lists read by the adapter: entry g of headerData is a group row and entry g of
     * childData holds its children. Both are added in the same UI-thread runnable, so their
     * indexes stay matched, and onChildChecked depends on this when it looks a row up by group and
     * child position.
     */
    public ArrayList<HashMap<String, String>> headerData;
    public ArrayList<ArrayList<HashMap<String, String>>> childData;
    /**
     * Launcher apps found by ScanTask; each AppItem's summary holds the package name, which builds
     * that app's cache path.
     */
    public ArrayList<AppItem> apps;
    public ExpandableListView listView;
    public CheckableListAdapter adapter;
    public ArcProgress progressView;
    /**
     * Pattern "0.00" gives two decimals. The separator follows the default locale, which is why
     * the callbacks turn "," into "." before parsing the label and the sizes.
     */
    public DecimalFormat sizeFormat = new DecimalFormat("0.00");
    public Handler handler = new Handler();
    /**
     * Every file or folder the scan collects, across all four categories; the final total in
     * ScanTask and refreshSizeLabels both sum over it.
     */
    public ArrayList<File> allFiles = new ArrayList<>();
    /**
     * Set to false by startScan before the progress thread starts.
     */
    public boolean cleaning;
    /**
     * Reset to 0 by startScan and set to 100 by ScanTask.onPostExecute once the scan has finished.
     */
    public float progress = 0;
    public TextView unitText;
    public TextView sizeText;

    public CleanActivity() {
        new ArrayList<>(5);
    }

    @Override
    public void onBackPressed() {
        // Back is held, with a toast, only while the label is exactly "Scanning....." or exactly
        // "Clean", compared case-insensitively. Sized labels such as "Clean 12.50 MB" match
        // neither test, so back then goes to backPressedDispatcher.
        if (cleanButton.getText().toString().equalsIgnoreCase("Scanning.....")) {
            Toast.makeText(CleanActivity.this, "Please wait... scanning files", Toast.LENGTH_SHORT).show();
        } else if (cleanButton.getText().toString().equalsIgnoreCase("Clean")) {
            Toast.makeText(CleanActivity.this, "Please wait... Cleaning", Toast.LENGTH_SHORT).show();
        } else {
            backPressedDispatcher.onBackPressed();
        }
    }

    /**
     * Sums the sizes of the given entries in MB and returns the formatted number with its unit,
     * switching to GB above 1000 MB. With an empty list the loop never runs and both parts stay
     * empty strings.
     */
    public String getTotalSize(ArrayList<File> allFiles) {
        String totalSizes = "";
        String unit = "";
        double totalSize = 0;

        for (int j = 0; j < allFiles.size(); j++) {
            if (allFiles.get(j).isDirectory()) {
                // FileUtils.sizeOf counts a directory's contents recursively; dividing by 1024 *
                // 1024 turns bytes into MB.
                totalSize = totalSize + ((double) FileUtils.sizeOf(allFiles.get(j)) / (1024 * 1024));
                Log.v("SIZE IN MB1", allFiles.get(j).toString() + "====" + totalSize);

                // The text is rebuilt after each entry, so only the last pass counts. GB divides
                // by 1000, not 1024: for example 1,500 MB gives "1.50" and "GB", and 1,048,576
                // plus 524,288 bytes gives 1.0 + 0.5, that is "1.50" and "MB".
                if (totalSize > 1000) {
                    double GBSize = totalSize / (double) 1000;
                    totalSizes = String.format("%.2f", GBSize);
                    unit = "GB";
                } else {
                    totalSizes = String.format("%.2f", totalSize);
                    unit = "MB";
                }
            } else {
                File child = new File(allFiles.get(j).toString());
                // For a plain file the length is in bytes; File.length gives 0 for a path that no
                // longer exists, so such an entry adds nothing.
                totalSize = totalSize + ((double) child.length() / (1024 * 1024));
                Log.v("SIZE IN MB", allFiles.get(j).toString() + "====" + totalSize);
                if (totalSize > 1000) {
                    double GBSize = totalSize / 1000;
                    totalSizes = String.format("%.2f", GBSize);
                    unit = "GB";
                } else {
                    totalSizes = String.format("%.2f", totalSize);
                    unit = "MB";
                }
            }
        }

        return LogMessageBuilder.concat(totalSizes, unit);
    }

    @Override
    @SuppressLint({"WrongConstant", "DefaultLocale"})
    public void onGroupChecked(int groupPosition, String mvalue) {

        // The length test lets the last-two-character unit be taken without failing; null or very
        // short values change nothing.
        if (mvalue != null && mvalue.length() > 2) {
            // The current total is read back from the label. For example "Clean  12.50  MB"
            // becomes "  12.50  MB" with unit "MB", and Double.parseDouble ignores the surrounding
            // spaces, so the value is 12.5.
            String txtvalue = cleanButton.getText().toString().replaceAll("Clean", "");
            String unit = txtvalue.substring(txtvalue.length() - 2);
            // Double.MIN_VALUE is the smallest positive double. It serves throughout as the
            // zero mark, and any positive size compares above it.
            double value = Double.MIN_VALUE;
            if (unit.equalsIgnoreCase("MB")) {
                value = Double.parseDouble(txtvalue.replaceAll("MB", "").replaceAll(",", "."));
            } else if (unit.equalsIgnoreCase("GB")) {
                value = Double.parseDouble(txtvalue.replaceAll("GB", "").replaceAll(",", "."));
                // GB totals are kept in MB internally so that they meet the same 1000 threshold
                // used when writing the label back.
                value = value * 1000;
            } else {
                value = Double.MIN_VALUE;
            }

            // The group size's unit is its last two characters; a unit other than MB or GB falls
            // through both branches and leaves the label as it was.
            String mvalueUnit = mvalue.substring(mvalue.length() - 2);
            mvalue = mvalue.replaceAll(",", ".");

            if (mvalueUnit.equalsIgnoreCase("MB")) {

                // A groupPosition of exactly 1 adds the group's size and any other value subtracts
                // it. Example: label 12.5 MB, group "3.00MB", value 0, gives 12.5 - 3 = 9.5 and
                // the label "Clean  9.50  MB".
                if (groupPosition != 1) {
                    double result = value - Double.parseDouble(mvalue.replaceAll("MB", ""));

                    // Above 1000 MB the label switches to GB, e.g. 1,500 becomes "Clean  1.50
                    // GB". A result of exactly 1000 matches none of the three branches, so the
                    // label stays unchanged.
                    if (result > 1000) {

                        double GBSize = result / (double) 1000;
                        String formated1 = sizeFormat.format(GBSize);
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                        this.cleanButton.setVisibility(View.VISIBLE);
                    } else if (result < 1000 && result > Double.MIN_VALUE) {
                        cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                        this.cleanButton.setVisibility(View.VISIBLE);
                        return;
                    } else if (result <= Double.MIN_VALUE) {
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", Double.MIN_VALUE)).append("  MB").toString());
                        this.cleanButton.setVisibility(View.GONE);
                    }

                } else {
                    // Adding uses the same thresholds: 999 + 2 = 1001 gives "Clean  1.00  GB".
                    double result = value + Double.parseDouble(mvalue.replaceAll("MB", ""));
                    if (result > 1000) {
                        double GBSize = result / (double) 1000;
                        String formated1 = sizeFormat.format(GBSize);
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                        this.cleanButton.setVisibility(View.VISIBLE);
                    } else if (result < 1000 && result > Double.MIN_VALUE) {
                        cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                        this.cleanButton.setVisibility(View.VISIBLE);
                        return;
                    } else if (result <= Double.MIN_VALUE) {
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", Double.MIN_VALUE)).append("  MB").toString());
                        this.cleanButton.setVisibility(View.GONE);
                    }
                }

            } else if (mvalueUnit.equalsIgnoreCase("GB")) {
                if (groupPosition != 1) {
                    // A GB group size is turned into MB before subtracting: "1.20GB" taken from
                    // 2,500 MB leaves 1,300, shown as "Clean  1.30  GB".
                    double result = value - (Double.parseDouble(mvalue.replaceAll("GB", "")) * 1000);
                    if (result > 1000) {
                        double GBSize = result / (double) 1000;
                        String formated1 = sizeFormat.format(GBSize);
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                        this.cleanButton.setVisibility(View.VISIBLE);
                    } else if (result < 1000 && result > Double.MIN_VALUE) {
                        cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                        this.cleanButton.setVisibility(View.VISIBLE);
                        return;
                    } else if (result <= Double.MIN_VALUE) {
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", Double.MIN_VALUE)).append("  MB").toString());
                        this.cleanButton.setVisibility(View.GONE);
                    }
                } else {
                    // Adding a GB group: 400 MB plus "0.80GB" gives 1,200, shown as "Clean  1.20
                    // GB".
                    double result = value + (Double.parseDouble(mvalue.replaceAll("GB", "")) * 1000);
                    if (result > 1000) {
                        double GBSize = result / (double) 1000;
                        String formated1 = sizeFormat.format(GBSize);
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                        this.cleanButton.setVisibility(View.VISIBLE);
                    } else if (result < 1000 && result > Double.MIN_VALUE) {
                        cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                        this.cleanButton.setVisibility(View.VISIBLE);
                        return;
                    } else if (result <= Double.MIN_VALUE) {
                        cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", Double.MIN_VALUE)).append("  MB").toString());
                        this.cleanButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onChildChecked(int groupPosition, int childPosition, int state, String mvalue) {
        // The size is always taken from the child row, not from the passed value
        mvalue = childData.get(groupPosition).get(childPosition).get("file_size").replaceAll(",", ".");
        // The label is parsed in the same way as in onGroupChecked: "Clean" is stripped, the last
        // two characters give the unit, and the number is parsed in MB.
        String txtvalue = cleanButton.getText().toString().replaceAll("Clean", "");
        String unit = txtvalue.substring(txtvalue.length() - 2);
        double value = Double.MIN_VALUE;
        if (unit.equalsIgnoreCase("MB")) {
            value = Double.parseDouble(txtvalue.replaceAll("MB", "").replaceAll(",", "."));
        } else if (unit.equalsIgnoreCase("GB")) {
            value = Double.parseDouble(txtvalue.replaceAll("GB", "").replaceAll(",", "."));
            value = value * 1000;
        } else {
            // An unrecognised label unit counts as 0 here, so a subtraction then lands in the
            // hidden branch and an addition starts from the row's own size.
            value = 0;
        }

        // Row sizes come from ScanTask as "x KB" or "x MB". "KB" matches neither branch, so
        // checking or unchecking a KB row leaves the label unchanged.
        String mvalueUnit = mvalue.substring(mvalue.length() - 2);

        if (mvalueUnit.equalsIgnoreCase("MB")) {

            // A state of exactly 1 adds the row's size and any other value subtracts it. Example:
            // label "Clean  9.50  MB" and row "2.00 MB" with state 0 give 7.5, so "Clean  7.50
            // MB".
            if (state != 1) {
                double result = value - Double.parseDouble(mvalue.replaceAll("MB", ""));
                if (result > 1000) {

                    double GBSize = result / (double) 1000;
                    String formated1 = sizeFormat.format(GBSize);
                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                    this.cleanButton.setVisibility(View.VISIBLE);
                } else if (result < 1000 && result > Double.MIN_VALUE) {
                    cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                    this.cleanButton.setVisibility(View.VISIBLE);
                    return;
                } else if (result <= Double.MIN_VALUE) {
                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", Double.MIN_VALUE)).append("  MB").toString());
                    this.cleanButton.setVisibility(View.GONE);
                }
            } else {

                // Adding can cross into GB: 999 MB plus "2.00 MB" gives 1,001, shown as "Clean
                // 1.00  GB".
                double result = value + Double.parseDouble(mvalue.replaceAll("MB", ""));
                if (result > 1000) {
                    double GBSize = result / (double) 1000;
                    String formated1 = sizeFormat.format(GBSize);
                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                    this.cleanButton.setVisibility(View.VISIBLE);
                } else if (result < 1000 && result > Double.MIN_VALUE) {
                    cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                    this.cleanButton.setVisibility(View.VISIBLE);
                    return;
                } else if (result <= Double.MIN_VALUE) {

                    double d = Double.MIN_VALUE;

                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", d)).append("  MB").toString());
                    this.cleanButton.setVisibility(View.GONE);
                }
            }

        } else if (mvalueUnit.equalsIgnoreCase("GB")) {
            if (state != 1) {
                // A GB row is scaled by 1000 before subtracting, e.g. "1.50 GB" taken from 2,000
                // MB leaves 500, shown as "Clean  500.00  MB".
                double result = value - (Double.parseDouble(mvalue.replaceAll("GB", "")) * 1000);
                if (result > 1000) {

                    double GBSize = result / (double) 1000;
                    String formated1 = sizeFormat.format(GBSize);
                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                    this.cleanButton.setVisibility(View.VISIBLE);
                } else if (result < 1000 && result > Double.MIN_VALUE) {
                    cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                    this.cleanButton.setVisibility(View.VISIBLE);
                    return;
                } else if (result <= Double.MIN_VALUE) {
                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", Double.MIN_VALUE)).append("  MB").toString());
                    this.cleanButton.setVisibility(View.GONE);
                }
            } else {

                double result = value + (Double.parseDouble(mvalue.replaceAll("GB", "")) * 1000);
                if (result > 1000) {
                    double GBSize = result / (double) 1000;
                    String formated1 = sizeFormat.format(GBSize);
                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(formated1).append("  GB").toString());
                    this.cleanButton.setVisibility(View.VISIBLE);
                } else if (result < 1000 && result > Double.MIN_VALUE) {
                    cleanButton.setText("Clean  " + sizeFormat.format(result) + "  MB");
                    this.cleanButton.setVisibility(View.VISIBLE);
                    return;
                } else if (result <= Double.MIN_VALUE) {

                    double d = Double.MIN_VALUE;

                    cleanButton.setText(LogMessageBuilder.create("Clean  ").append(String.format("%.2f", d)).append("  MB").toString());
                    this.cleanButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply each id looked up below; findViewById gives null for a missing
        // one, and the first call on that view then fails.
        setContentView(R.layout.activity_cleanup);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.progressView = (ArcProgress) findViewById(R.id.arc_progress);
        this.cleanButton = (Button) findViewById(R.id.clean_btn);
        this.unitText = (TextView) findViewById(R.id.unit_text);
        this.listView = (ExpandableListView) findViewById(R.id.expandable_list);
        this.sizeText = (TextView) findViewById(R.id.size_text);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.editor = this.prefs.edit();
        this.categories = new ArrayList<>();
        this.items = new ArrayList<>();
        this.headerData = new ArrayList<>();
        this.childData = new ArrayList<>();
        new ArrayList<>();

        // The adapter gets headerData and childData while they are still empty, and ScanTask fills
        // them later. This activity is passed as both the group and the row check callback.
        adapter = new CheckableListAdapter(CleanActivity.this, headerData, childData, false, apps, this, this);

        this.listView.setAdapter(this.adapter);

        // AsyncTask.execute runs onPreExecute at once on this thread, so the button already reads
        // "Scanning....." before its click listener is attached.
        new ScanTask().execute(new Void[0]);
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new CleanCloseClickListener(this));
        this.cleanButton.setOnClickListener(new CleanScanClickListener(this));
    }

    /**
     * Called from ScanTask.onPreExecute on the UI thread. It resets the progress state and hands
     * this activity to CleanProgressRunnable on a new thread.
     */
    public void startScan() {
        cleaning = false;
        progressView.setMax(100);
        progress = 0;
        new Thread(new CleanProgressRunnable(this)).start();
    }

    /**
     * Uses the same summing as getTotalSize, but writes the number and the unit into the two
     * labels after each entry. It touches views, so it must run on the UI thread. For example
     * 1,200 MB shows "1.20" and "GB"; an empty allFiles leaves both labels as they were.
     */
    public void refreshSizeLabels() {
        double totalSize = 0;
        for (int f = 0; f < allFiles.size(); f++) {
            if (allFiles.get(f).isDirectory()) {
                double sizept = totalSize;
                double filesize = FileUtils.sizeOf(allFiles.get(f));
                double filesizeMB = filesize / (1024 * 1024);
                totalSize = sizept + filesizeMB;
                if (totalSize > 1000) {
                    double GBSize = totalSize / 1000;
                    sizeText.setText(String.format("%.2f", (GBSize)));
                    unitText.setText(("GB"));
                } else {
                    sizeText.setText(String.format("%.2f", (totalSize)));
                    unitText.setText(("MB"));
                }
            } else {
                File fileSize = new File(allFiles.get(f).toString());
                totalSize = totalSize + ((double) fileSize.length() / (1024 * 1024));
                if (totalSize > 1000) {
                    double GBSize = totalSize / 1000;
                    sizeText.setText(String.format("%.2f", (GBSize)));
                    unitText.setText(("GB"));
                } else {
                    sizeText.setText(String.format("%.2f", (totalSize)));
                    unitText.setText(("MB"));
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    public class ScanTask extends AsyncTask<Void, Void, Void> {
        public final CleanActivity outer = CleanActivity.this;
        public String unit;
        public String totalText;
        /**
         * Starts at the zero mark, so if no entry adds any size, onPostExecute's test of at most
         * Double.MIN_VALUE sends the user on instead of showing a total.
         */
        public double totalMb = Double.MIN_VALUE;

        @Override
        @SuppressLint("DefaultLocale")
        public Void doInBackground(Void... params) {
            final PackageManager pm = getPackageManager();
            CleanActivity.this.apps = new ArrayList<>();

            // Queries launcher activities, one AppItem per matching activity, so a package with
            // two launcher activities gives two entries.
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            List<ResolveInfo> availableActivities = pm.queryIntentActivities(i, 0);
            for (ResolveInfo resolveInfo : availableActivities) {
                AppItem app = new AppItem();
                app.icon = resolveInfo.activityInfo.loadIcon(pm);
                app.label = resolveInfo.loadLabel(pm);
                app.summary = resolveInfo.activityInfo.packageName;
                CleanActivity.this.apps.add(app);
            }

            //---------------Cache

            JunkCategory config = new JunkCategory();

            ArrayList<File> singleCategoryCache = new ArrayList<>();

            config.id = "1";
            config.name = "Cache";

            CleanActivity.this.items = new ArrayList<>();

            String dirPath = StorageUtils.getRootPath();

            for (int i1 = 0; i1 < CleanActivity.this.apps.size(); i1++) {

                // For example the root path plus "/Android/data/" plus the package name plus
                // "/cache"; the folder counts only if it exists and File.length reports more than
                // 0 for it.
                String path = (((dirPath + "/Android/data/") + CleanActivity.this.apps.get(i1).summary) + "/cache");
                if (new File(path).exists() && new File(path).length() > 0) {
                    CleanItem item = new CleanItem();
                    File cacheFiles = new File(path);

                    String formated1 = null;
                    // FileUtils.sizeOf sums the whole cache folder recursively.
                    double bytes = FileUtils.sizeOf(cacheFiles);
                    double kb = bytes * 1000;

                    if (kb < 1000) {
                        formated1 = String.format("%.2f", kb) + " KB";
                    } else {
                        // The MB text divides bytes by 1024 twice, e.g. 3,145,728 bytes becomes
                        // "3.00 MB".
                        formated1 = String.format("%.2f", (bytes / (double) 1024 / (double) 1024)) + " MB";
                    }

                    File directory = new File(path);
                    // Only direct children go into allFiles and the category list, and a child
                    // folder is later sized recursively. listFiles returns null for an unreadable
                    // folder, and then nothing is added.
                    File[] files = directory.listFiles();
                    if (files != null) {
                        for (int fi = 0; fi < files.length; fi++) {
                            allFiles.add(files[fi]);
                            singleCategoryCache.add(files[fi]);
                        }
                    }

                    item.displayName = CleanActivity.this.apps.get(i1).label.toString();
                    item.subCategoryName = CleanActivity.this.apps.get(i1).label.toString();
                    // categoryId is the app's index in apps, not a running item count.
                    item.categoryId = String.valueOf(i1);
                    // Each row starts checked, so after the scan each group whose rows all say
                    // "YES" is marked fully checked.
                    item.checked = "YES";
                    item.fileSize = formated1;
                    item.filePath = path;
                    CleanActivity.this.items.add(item);
                }
            }

            // The category total covers only this category's own file list, not allFiles.
            config.totalSize = getTotalSize(singleCategoryCache);

            config.items = CleanActivity.this.items;

            CleanActivity.this.categories.add(config);

            // After each category a CleanRefreshTask built from this task is posted to the UI
            // thread.
            CleanActivity.this.runOnUiThread(new CleanRefreshTask(ScanTask.this));

            //--------------Temp

            config = new JunkCategory();

            config.id = "2";
            config.name = "Temp Files";

            CleanActivity.this.items = new ArrayList<>();

            ArrayList<File> singleCategoryTemp = new ArrayList<>();

            dirPath = StorageUtils.getRootPath();

            // Temp files are the direct children of "/.temp" under the root path, each becoming
            // its own row.
            dirPath = (dirPath + "/.temp");

            if (new File(dirPath).exists() && new File(dirPath).length() > 0) {

                File[] files = new File(dirPath).listFiles();
                String formated1 = null;

                if (files != null) {
                    for (int fi = 0; fi < files.length; fi++) {

                        CleanItem item = new CleanItem();

                        allFiles.add(files[fi]);
                        singleCategoryTemp.add(files[fi]);

                        double bytes = StorageUtils.getFileSize(files[fi].getAbsoluteFile());

                        double kb = bytes * 1000;

                        if (kb < 1000) {
                            formated1 = String.format("%.2f", (kb)) + " KB";
                        } else {
                            formated1 = String.format("%.2f", (bytes / (double) 1024 / (double) 1024)) + " MB";
                        }

                        item.displayName = files[fi].getName();
                        item.subCategoryName = files[fi].getName();
                        // Here categoryId is the file's index in the folder listing.
                        item.categoryId = String.valueOf(fi);
                        item.checked = "YES";
                        item.fileSize = formated1;
                        item.filePath = files[fi].getAbsolutePath().toString();

                        CleanActivity.this.items.add(item);
                    }
                }
            }
            config.totalSize = getTotalSize(singleCategoryTemp);

            config.items = CleanActivity.this.items;

            CleanActivity.this.categories.add(config);
            CleanActivity.this.runOnUiThread(new CleanRefreshTask(ScanTask.this));

            //--------thumb

            config = new JunkCategory();

            config.id = "3";
            config.name = "Thumb Files";

            CleanActivity.this.items = new ArrayList<>();

            ArrayList<File> singleCategoryThumb = new ArrayList<>();

            File thumbFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

            // Thumbnails are looked for in a ".thumbnails" folder inside the public DCIM
            // directory.
            String thumbpath = thumbFolder.getAbsolutePath() + "/.thumbnails";

            if (new File(thumbpath).exists() && new File(thumbpath).length() > 0) {

                File[] files = new File(thumbpath).listFiles();
                String formated1 = null;
                if (files != null) {
                    for (int fi = 0; fi < files.length; fi++) {

                        // Only plain files whose path ends in ".png" or ".jpg" are taken. endsWith
                        // is case-sensitive, so ".JPG" is passed over, and subfolders are passed
                        // over too.
                        if (!files[fi].isDirectory() && (files[fi].toString().endsWith(".png") || files[fi].toString().endsWith(".jpg"))) {
                            CleanItem item = new CleanItem();

                            allFiles.add(files[fi]);
                            singleCategoryThumb.add(files[fi]);

                            double bytes = StorageUtils.getFileSize(files[fi].getAbsoluteFile());

                            double kb = bytes * 1000;

                            if (kb < 1000) {
                                formated1 = String.format("%.2f", (kb)) + " KB";
                            } else {
                                formated1 = String.format("%.2f", (bytes / (double) 1024 / (double) 1024)) + " MB";
                            }

                            item.displayName = files[fi].getName();
                            item.subCategoryName = files[fi].getName();
                            item.categoryId = String.valueOf(fi);
                            item.checked = "YES";
                            item.fileSize = formated1;
                            item.filePath = files[fi].getAbsolutePath().toString();

                            CleanActivity.this.items.add(item);
                        }
                    }
                }
            }
            config.totalSize = getTotalSize(singleCategoryThumb);

            config.items = CleanActivity.this.items;

            CleanActivity.this.categories.add(config);
            CleanActivity.this.runOnUiThread(new CleanRefreshTask(ScanTask.this));

            //---------APK

            config = new JunkCategory();

            config.id = "4";
            config.name = "Apk Files";

            CleanActivity.this.items = new ArrayList<>();

            ArrayList<File> singleCategoryApk = new ArrayList<>();

            File root = Environment.getExternalStorageDirectory();
            // FileUtils.listFiles walks the whole external storage tree recursively and keeps
            // files whose names end in ".apk"; each becomes one row.
            ArrayList<File> apkFiles = new ArrayList<File>(FileUtils.listFiles(root, new String[]{"apk"}, true));

            for (int fi = 0; fi < apkFiles.size(); fi++) {

                CleanItem item = new CleanItem();

                allFiles.add(apkFiles.get(fi));
                singleCategoryApk.add(apkFiles.get(fi));

                String formated1 = null;

                double bytes = StorageUtils.getFileSize(apkFiles.get(fi).getAbsoluteFile());

                double kb = bytes * 1000;

                if (kb < 1000) {
                    formated1 = String.format("%.2f", (kb)) + " KB";
                } else {
                    formated1 = String.format("%.2f", (bytes / (double) 1024 / (double) 1024)) + " MB";
                }

                item.displayName = apkFiles.get(fi).getName();
                item.subCategoryName = apkFiles.get(fi).getName();
                item.categoryId = String.valueOf(fi);
                item.checked = "YES";
                item.fileSize = formated1;
                item.filePath = apkFiles.get(fi).getAbsolutePath();

                CleanActivity.this.items.add(item);

            }
            config.totalSize = getTotalSize(singleCategoryApk);

            config.items = CleanActivity.this.items;

            CleanActivity.this.categories.add(config);
            CleanActivity.this.runOnUiThread(new CleanRefreshTask(ScanTask.this));

            // Turns each category into the map rows the adapter reads, with group keys
            // category_id, category_name, header_file_size and is_checked.
            for (JunkCategory store : CleanActivity.this.categories) {
                ArrayList<HashMap<String, String>> children = new ArrayList<>();
                HashMap<String, String> group = new HashMap<>();
                group.put("category_id", store.id);
                group.put("category_name", store.name);
                group.put("header_file_size", store.totalSize);
                int selectedChild = 0;
                for (CleanItem child : store.getItems()) {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("sub_id", child.subId);
                    map1.put("sub_category_name", child.subCategoryName);
                    map1.put("category_id", child.categoryId);
                    map1.put("is_checked", child.isChecked());
                    // This "x KB" or "x MB" text is what onChildChecked later reads back as the
                    // row's size.
                    map1.put("file_size", child.fileSize + "");
                    map1.put("file_drawable", child.displayName);
                    map1.put("file_path", child.filePath);

                    if (child.isChecked().equalsIgnoreCase("YES")) {
                        selectedChild = selectedChild + 1;
                    }
                    children.add(map1);
                }
                // The group is "YES" only when every row is checked; a category with no rows also
                // gets "YES", since 0 equals 0.
                if (selectedChild == store.getItems().size()) {
                    store.setState("YES");
                } else {
                    store.setState("NO");
                }
                group.put("is_checked", store.state);
                // The adapter reads these lists on the UI thread, so they change there, with its
                // notification.
                CleanActivity.this.runOnUiThread(() -> {
                    CleanActivity.this.childData.add(children);
                    CleanActivity.this.headerData.add(group);
                    adapter.notifyDataSetChanged();
                });
            }

            // The overall total is summed over allFiles in MB, in the same way as getTotalSize,
            // but formatted with sizeFormat. If allFiles is empty, totalText and unit stay null
            // and totalMb stays at the zero mark.
            for (int p = 0; p < allFiles.size(); p++) {

                if (allFiles.get(p).isDirectory()) {
                    totalMb = totalMb + ((double) FileUtils.sizeOf(allFiles.get(p)) / (1024 * 1024));
                    if (totalMb > 1000) {
                        double GBSize = totalMb / 1000;
                        totalText = sizeFormat.format(GBSize);
                        unit = "GB";
                    } else {

                        totalText = sizeFormat.format(totalMb);
                        unit = "MB";
                    }
                } else {
                    File child = new File(allFiles.get(p).toString());

                    totalMb = totalMb + ((double) child.length() / (1024 * 1024));

                    if (totalMb > 1000) {
                        double GBSize = totalMb / 1000;
                        totalText = sizeFormat.format(GBSize);
                        unit = "GB";
                    } else {
                        totalText = sizeFormat.format(totalMb);
                        unit = "MB";
                    }
                }

            }

            return null;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // When nothing was sized, AfterCleanAnimationActivity is opened with the extra
            // "clean_already" set to "1", and this activity finishes so that back does not return
            // to it.
            if (totalMb <= Double.MIN_VALUE) {
                Intent intent = new Intent(CleanActivity.this, AfterCleanAnimationActivity.class);
                intent.putExtra("clean_already", "1");
                CleanActivity.this.startActivity(intent);
                CleanActivity.this.finish();
                return;
            }

            CleanActivity.this.progress = 100;

            // The labels take the text and unit left by the last pass of the summing loop in
            // doInBackground.
            sizeText.setText(totalText);

            unitText.setText((unit));

            // The label uses single spaces here and double spaces in the callbacks; parsing strips
            // "Clean" and the unit and trims the spaces, so both forms read back alike.
            if (totalMb > 1000) {
                cleanButton.setText(LogMessageBuilder.create("Clean ").append(sizeText.getText().toString()).append(" GB").toString());
            } else {
                cleanButton.setText(LogMessageBuilder.create("Clean ").append(sizeText.getText().toString()).append(" MB").toString());

            }

            // Notifies the adapter again after the scan, now that all group rows have been added.
            adapter.notifyDataSetChanged();

            // The indeterminate bar is hidden only on this path; the early exit above leaves the
            // activity instead.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Sets the progress view's max, so it runs here on the UI thread.
            CleanActivity.this.startScan();

            // onBackPressed compares against this exact text to hold back navigation while the
            // scan runs.
            cleanButton.setText("Scanning.....");
        }
    }
}
