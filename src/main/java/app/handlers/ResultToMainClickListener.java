/*
 * Click handler on the result screen that opens MainActivity and finishes the result screen, so
 * going back from main does not return to these results.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationResultActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;

public class ResultToMainClickListener implements View.OnClickListener {
    public final AfterCleanAnimationResultActivity activity;

    public ResultToMainClickListener(AfterCleanAnimationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
