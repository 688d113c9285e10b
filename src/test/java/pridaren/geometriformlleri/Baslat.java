/*
 * Renders the launched ana_ekran's whole window into a bitmap through a canvas and writes it as a
 * PNG under target, for a look at the screen without a device.
 */
package pridaren.geometriformlleri;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches ana_ekran and saves its screen to target/ana_ekran.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat {
    @Test
    public void baslat() throws Exception {
        View v = Robolectric.setupActivity(ana_ekran.class).getWindow().getDecorView();
        // Sizes come from Robolectric's layout pass; a zero width or height makes createBitmap
        // throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream f = new FileOutputStream("target/ana_ekran.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("Ekran: target/ana_ekran.png");
    }
}
