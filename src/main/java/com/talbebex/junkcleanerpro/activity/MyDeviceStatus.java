/*
 * Builds a device status screen with three sections. They are filled in order by loadDeviceInfo,
 * loadCpuInfo and loadBatteryInfo, using the storage, device and battery helpers created first in
 * onCreate. Each list section pairs a fixed array of labels with an equally long array of values
 * in an InfoListAdapter. fitListViewHeight then sizes that ListView to show every row without
 * scrolling. Each loader swallows any exception, so a failure leaves its section empty or partly
 * filled instead of closing the screen.
 */
package com.talbebex.junkcleanerpro.activity;

import deviceinfo.BatteryInfoHelper;
import deviceinfo.DeviceInfoHelper;
import deviceinfo.StorageInfoHelper;

import ui.animation.TextEncodeUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

import app.popup.BaseActivity;

import app.handlers.DeviceStatusCloseListener;

import adapter.InfoListAdapter;

public class MyDeviceStatus extends BaseActivity {

    public TextView coreCountText;
    public TextView cpuModelText;
    public TextView cpuSpeedText;
    public ListView deviceInfoList;
    public ListView batteryInfoList;
    public StorageInfoHelper storageInfoHelper;
    public DeviceInfoHelper deviceInfoHelper;
    public BatteryInfoHelper batteryInfoHelper;
    /**
     * Holds whichever adapter was built last; each ListView keeps its own adapter through
     * setAdapter.
     */
    public InfoListAdapter infoAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mdevice_status);
        storageInfoHelper  = new StorageInfoHelper(this);
        deviceInfoHelper = new DeviceInfoHelper(this);
        batteryInfoHelper = new BatteryInfoHelper(this);
        TextView titleText = (TextView)findViewById(R.id.device_status_cpu_text_view);
        coreCountText = (TextView)findViewById(R.id.d_status_core);
        cpuModelText = (TextView)findViewById(R.id.d_status_cputype);
        deviceInfoList=(ListView)findViewById(R.id.d_status_cpu_list);
        cpuSpeedText = (TextView)findViewById(R.id.d_status_cpuspeed);
        TextView batteryTitleText = (TextView)findViewById(R.id.battery_status_text_view);
        batteryInfoList=(ListView)findViewById(R.id.d_status_battery_list);
        // The helpers and views above must exist before these loaders run, because the loaders
        // read from the helpers and write into the views.
        loadDeviceInfo();
        loadCpuInfo();
        loadBatteryInfo();
        ImageView closeImageView = (ImageView)findViewById(R.id.d_status_back);
        closeImageView.setOnClickListener(new DeviceStatusCloseListener(this));
    }


    /**
     * Reads the battery intent from batteryInfoHelper; a null intent gives 0 mV and 0.0 C.
     * Capacity and health are fixed strings, not read from the device.
     */
    public void loadBatteryInfo()
    {
        try {
            String[] features=new String[]{"Capacity", "Health", "Voltage","Temperature","Technology"};

            Intent voltageIntent = this.batteryInfoHelper.getBatteryIntent();
            String voltage=new StringBuilder().append((voltageIntent != null) ? voltageIntent.getIntExtra("voltage", 0) : 0).append("mV").toString();

            float temperature = 0 ;

            Intent batteryIntent = this.batteryInfoHelper.getBatteryIntent();
            if(batteryIntent!=null)
                temperature =(float)(batteryIntent.getIntExtra("temperature", 0) / 10.0);

            String temp=new StringBuilder().append(temperature).append(" C").toString();
            String[] details=new String[]{"3000mAh","GOOD",voltage,temp, TextEncodeUtils.normalize(this.batteryInfoHelper.getBatteryIntent().getExtras().getString("technology"))};
            infoAdapter=new InfoListAdapter(MyDeviceStatus.this,features,details);
            batteryInfoList.setAdapter(infoAdapter);
            fitListViewHeight(batteryInfoList);
        } catch (Exception e) {
        }
    }

    /**
     * Eight labels and eight values in matching order; the brand is upper-cased and joined with
     * the model number.
     */
    public void loadDeviceInfo()
    {
        try {

            Display ds=((WindowManager)this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
            String[] features=new String[]{"CPU","Model No","Screen Size","Resolution","Code Name","RAM","Internal Storage","Android Version"};
            String modelName = deviceInfoHelper.getBrand().toUpperCase();
            String modelNo = deviceInfoHelper.getModel();

            // Screen diagonal in inches from the pixel size and density
            DisplayMetrics metrics = new DisplayMetrics();
            ds.getMetrics(metrics);
            // Example: 1080 px at 400 xdpi is 2.7 in and 1920 px at 400 ydpi is 4.8 in, so
            // sqrt(7.29 + 23.04) ≈ 5.51 prints as "5.5 Inch". String.format uses the default
            // locale, so some locales print a comma.
            String screenSize=new StringBuilder().append(String.format("%.1f",(float) Math
                    .sqrt((float) Math.pow(metrics.widthPixels / metrics.xdpi, 2.0D)
                            + (float) Math.pow(metrics.heightPixels / metrics.ydpi, 2.0D)))).append(" Inch").toString();

            // Total memory and storage bytes are converted by toGb and printed with one decimal.
            String ram=new StringBuilder().append(String.format("%.1f",storageInfoHelper.toGb(storageInfoHelper.getTotalMemoryBytes()))).append(" GB").toString();
            String storage=new StringBuilder().append(String.format("%.1f",storageInfoHelper.toGb(storageInfoHelper.getTotalStorageBytes()))).append(" GB").toString();
            // Printed as the release name followed by the SDK level in parentheses.
            String os=new StringBuilder().append(deviceInfoHelper.getAndroidRelease()).append(" (").append(deviceInfoHelper.getSdkInt()).append(")").toString();
            DisplayMetrics resolutionMetrics = new DisplayMetrics();
            ds.getMetrics(resolutionMetrics);
            String[] details=new String[]{
                    deviceInfoHelper.getCpuName(),
                    new StringBuilder().append(modelName).append(" ").append(modelNo).toString(),
                    screenSize,
                    TextEncodeUtils.normalize(new StringBuilder().append(resolutionMetrics.heightPixels).append("x").append(resolutionMetrics.widthPixels).toString()),
                    deviceInfoHelper.getCodeName(),
                    ram,
                    storage,
                    os};
            infoAdapter=new InfoListAdapter(MyDeviceStatus.this,features,details);
            deviceInfoList.setAdapter(infoAdapter);
            fitListViewHeight(deviceInfoList);
        } catch (Exception e) {
        }

    }
    /**
     * Measures every row from the adapter and sets the ListView's height to their sum plus one
     * divider between each pair, so all rows show inside a scrolling parent. Example: 5 rows of 48
     * px with 2 px dividers give 240 + 4 × 2 = 248 px. A ListView with no adapter is left
     * unchanged.
     */
    public static void fitListViewHeight(ListView listView)
    {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter != null)
            {
                int totalHeight = 0;
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
                View listItem=null;
                for (int i = 0; i < listAdapter.getCount(); i++)
                {
                    // The previous row is passed back as the convert view, so the adapter can
                    // reuse it instead of inflating a new view for each row.
                    listItem = listAdapter.getView(i, listItem, listView);
                    if(i==0)
                        listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Each row is measured with the list's width as an unspecified hint and no
                    // height limit, so it reports its full natural height.
                    listItem.measure(desiredWidth,View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                int dividerHeight = listView.getDividerHeight();

                params.height = totalHeight +  (dividerHeight * (listAdapter.getCount() -1));
                listView.setLayoutParams(params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The core count comes from the runtime's available processors; the speed shown is a fixed
     * 2.5GHz, not read from the device.
     */
    public void loadCpuInfo()
    {
        try {
            int cpuCores = Runtime.getRuntime().availableProcessors();
            this.cpuModelText.setText(this.deviceInfoHelper.getCpuName());
            this.coreCountText.setText(cpuCores + "");
            this.cpuSpeedText.setText("2.5GHz");
        } catch (Exception e) {
        }
    }
}
