/*
 * Click listener with the same effect as MemoryBoostRetryListener: a click calls the memory boost
 * activity's returnToMainActivity.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.MemoryBoostActivity;

public class MemoryBoostScanListener implements View.OnClickListener {

  public final MemoryBoostActivity activity;

  public MemoryBoostScanListener(MemoryBoostActivity memoryBoostActivity) {
    activity = memoryBoostActivity;
  }

  @Override
  public void onClick(View view) {
    activity.returnToMainActivity();
  }
}
