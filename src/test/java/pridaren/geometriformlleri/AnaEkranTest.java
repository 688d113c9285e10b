/*
 * Robolectric tests that drive ana_ekran through clicks, list item taps and the back key, then
 * check which of the list and the web view is showing, the asset page loaded, the page counter,
 * the title and the stored takip count. Every action is followed by bekle, which runs whatever the
 * activity has posted to the main looper, so the checks see its settled state. Toasts count as the
 * shown interstitial ads.
 */
package pridaren.geometriformlleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnaEkranTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with a freshly launched
     * activity.
     */
    ana_ekran a = baslat();

    static ana_ekran baslat() {
        ana_ekran a = Robolectric.setupActivity(ana_ekran.class);
        bekle();
        return a;
    }

    static void bekle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tikla(int id) {
        a.findViewById(id).performClick();
        bekle();
    }

    void ekran(int liste, int sayfa, String baslik) {
        assertEquals(liste, a.kliste.getVisibility());
        // The web view shows exactly when the list is gone.
        assertEquals(liste == View.VISIBLE ? View.GONE : View.VISIBLE, a.wv.getVisibility());
        assertEquals("file:///android_asset/" + sayfa + ".html", shadowOf(a.wv).getLastLoadedUrl());
        assertEquals(sayfa + "/45", a.durum.getText().toString());
        assertEquals(baslik, a.baslik.getText().toString());
    }

    int takip() {
        // -1 shows that the key was never written.
        return a.preferences.getInt("takip", -1);
    }

    @Test
    public void acilis() {
        ekran(View.VISIBLE, 1, "Geometri Formülleri");
        assertEquals(45, a.kliste.getAdapter().getCount());
        assertEquals("Reklam", ((TextView) a.findViewById(R.id.adView)).getText().toString());
        assertEquals(1, takip());
    }

    @Test
    public void konuAcma() {
        a.kliste.performItemClick(null, 4, 4);
        ekran(View.GONE, 5, "Yamuk");
    }

    /** Every page exists; 45 wraps to 1. */
    @Test
    public void ileri() throws Exception {
        for (int s = 2; s <= 46; s++) {
            tikla(R.id.btnaltileri);
            // Wraps to 1 after 45: s = 46 gives 45 % 45 + 1 = 1.
            int n = (s - 1) % 45 + 1;
            ekran(View.GONE, n, a.dizi[n - 1]);
            // Throws, failing the test, if the page's asset file is absent.
            a.getAssets().open(n + ".html").close();
            // Launch leaves 1 and each click adds one, modulo 15: s = 15 expects 0.
            assertEquals(s % 15, takip());
        }
    }

    @Test
    public void geri() {
        tikla(R.id.btnaltgeri);
        ekran(View.GONE, 45, "Noktanın Doğruya Uzaklığı");
        tikla(R.id.btnaltgeri);
        ekran(View.GONE, 44, "Doğrunun Eğimi");
        // Launch plus two clicks gives 3.
        assertEquals(3, takip());
    }

    @Test
    public void listeDugmesi() {
        tikla(R.id.konuliste);
        ekran(View.GONE, 1, "Geometri Formülleri");
        tikla(R.id.konuliste);
        ekran(View.VISIBLE, 1, "Geometri Formülleri");
        assertEquals(3, takip());
    }

    @Test
    public void reklamSikligi() {
        // One ad toast comes from launch; the 15th click brings the second.
        assertEquals(1, ShadowToast.shownToastCount());
        for (int i = 0; i < 14; i++) {
            tikla(R.id.btnaltileri);
        }
        assertEquals(1, ShadowToast.shownToastCount());
        tikla(R.id.btnaltileri);
        assertEquals(2, ShadowToast.shownToastCount());
        // A second launch reads the stored count and adds one, without a toast.
        a = baslat();
        assertEquals(2, takip());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    AlertDialog cikis(int dugme) {
        a.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(dugme).performClick();
        bekle();
        return d;
    }

    @Test
    public void cikisDiyalogu() {
        AlertDialog d = cikis(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Çıkmak istediğinizden emin misiniz?", ((TextView) d.findViewById(android.R.id.message)).getText());
        assertFalse(d.isShowing());
        cikis(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button opens the app's market page.
        assertEquals("market://details?id=pridaren.geometriformlleri", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
