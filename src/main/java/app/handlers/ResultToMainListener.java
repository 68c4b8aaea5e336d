/*
 * Click listener that returns from the battery boost result screen to the main activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.ResultBatterBoostActivity;

public class ResultToMainListener implements View.OnClickListener {

  public final ResultBatterBoostActivity activity;

  public ResultToMainListener(ResultBatterBoostActivity resultBatterBoostActivity) {
    this.activity = resultBatterBoostActivity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, MainActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing main activity in the task forward and closes the
    // screens above it; the finish call below also removes this result screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    activity.finish();
  }
}
