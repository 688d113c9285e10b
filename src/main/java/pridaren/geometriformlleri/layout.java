/*
 * Activity that only shows the layout resource named layout when created; it keeps no state and
 * handles no input.
 */
package pridaren.geometriformlleri;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** The app's base activity: it puts up mainlayout, into which each screen inflates its own layout. */
public class layout extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
    }
}
