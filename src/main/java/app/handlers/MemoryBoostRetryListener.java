/*
 * Click listener that sends the memory boost screen back to the main activity through
 * returnToMainActivity, the same call MemoryBoostScanListener makes.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.MemoryBoostActivity;

public class MemoryBoostRetryListener implements View.OnClickListener {

  public final MemoryBoostActivity activity;

  public MemoryBoostRetryListener(MemoryBoostActivity memoryBoostActivity) {
    this.activity = memoryBoostActivity;
  }

  @Override
  public void onClick(View view) {
    activity.returnToMainActivity();
  }
}
