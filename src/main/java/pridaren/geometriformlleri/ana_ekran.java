/*
 * Shows a list of formula titles and a WebView that displays one numbered HTML page from the app
 * assets at a time, switching between the two views. The shared field bg holds the current page
 * number. A list tap or the previous/next buttons set bg, and bg in turn selects the asset file,
 * the "n/45" counter and the title. Each navigation goes through islemYap and also calls takiple.
 * takiple keeps an action counter in default shared preferences and loads an interstitial ad once
 * every 15 counted actions. The back key opens an exit dialog that can also open the store page.
 */
package pridaren.geometriformlleri;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ana_ekran extends layout {
    LinearLayout layout;
    ListView kliste;
    TextView durum;
    TextView baslik;
    WebView wv;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * 1-based number of the displayed page, kept within 1..45 by the navigation methods; it picks
     * the file name bg.html and the title at dizi[bg-1].
     */
    int bg=1;
    String []dizi;
    /**
     * Action counter stored under the key "takip"; an ad is requested when it is 0, and it resets
     * to 0 once it passes 14.
     */
    int takip;
    AdRequest adRequestGecis;
    Animation anim;

    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        ViewGroup vg = findViewById(R.id.mainlayout);
        ViewGroup.inflate(this, R.layout.ana_ekran, vg);
        layout= findViewById(R.id.linearlayout);
        kliste= findViewById(R.id.konulst);
        durum= findViewById(R.id.txtdurum);
        baslik= findViewById(R.id.baslik);
        dizi=getResources().getStringArray(R.array.formuller);
        ArrayAdapter<String> veriAdaptoru = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, android.R.id.text1,dizi);
        kliste.setAdapter(veriAdaptoru);
        preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=preferences.edit();
        wv= findViewById(R.id.webView);
        wv.getSettings().setBuiltInZoomControls(true);
        // Reading the counter from preferences keeps the ad cadence across launches; the takiple
        // call right after counts the launch itself as one action.
        takip=preferences.getInt("takip",0);
        takiple();
        // Page 1 is loaded while the WebView is still hidden, matching bg's starting value of 1.
        wv.loadUrl("file:///android_asset/1.html");
        durum.setText("1/45");

        // Any failure while loading the banner is swallowed, so the screen still opens without it.
        try {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){}
        // The screen starts with the list visible and the WebView hidden. ackapa flips each view
        // on its own, so it depends on exactly one of them being visible.
        wv.setVisibility(View.GONE);
        kliste.setVisibility(View.VISIBLE);
        kliste.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The list position is 0-based and pages are 1-based: tapping the third
                        // row sets bg to 3, loads 3.html and shows "3/45", and ackapa hides the
                        // list so the page is shown.
                        bg=position+1;
                        ackapa();
                            wv.loadUrl("file:///android_asset/"+bg+".html");
                        durum.setText(bg+"/45");
                        baslik.setText(dizi[position]);
                    }
                });
    }
    /**
     * Steps forward and wraps from 45 back to 1. If the list is open it is first swapped for the
     * page view, so the new page is visible.
     */
    public void IleriGit(){
        if(kliste.getVisibility()==View.VISIBLE) {
            kliste.setVisibility(View.GONE);
            wv.setVisibility(View.VISIBLE);
        }
        if(bg==45){
            bg=1;
        } else {
            bg++;
        }
        wv.loadUrl("file:///android_asset/"+bg+".html");
        durum.setText(bg+"/45");
        baslik.setText(dizi[bg-1]);

    }

    public void GeriGit(){
        if(kliste.getVisibility()==View.VISIBLE) {
            kliste.setVisibility(View.GONE);
            wv.setVisibility(View.VISIBLE);
        }
        // Going back from page 1 wraps to 45.
        if(bg==1){
            bg=45;
        } else {
            bg--;
        }

        wv.loadUrl("file:///android_asset/"+bg+".html");
        durum.setText(bg+"/45");
        baslik.setText(dizi[bg-1]);

    }

    public void ackapa() {
        if(wv.getVisibility()==View.GONE){
            wv.setVisibility(View.VISIBLE);
        } else {
            wv.setVisibility(View.GONE);
        }

        if(kliste.getVisibility()==View.GONE){
            kliste.setVisibility(View.VISIBLE);
        } else {
            kliste.setVisibility(View.GONE);
        }
    }

    public void oyver(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // If no installed app handles the market URI, the exception is caught and nothing happens.
        intent.setData(Uri.parse("market://details?id=pridaren.geometriformlleri"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {}
    }
    public void listele(){
        ackapa();
    }
    public void Paylas() {

    }
    /**
     * Builds a new interstitial on every call and shows it as soon as it finishes loading. The
     * other callbacks do nothing, and any exception during setup is swallowed.
     */
    public void reklam(){
        try {
            adRequestGecis = new AdRequest.Builder().build();

            // Prepare the Interstitial Ad
            interstitial = new InterstitialAd(this);

            // Insert the Ad Unit ID
            interstitial.setAdUnitId(getApplicationContext().getString(R.string.gecisd));

            interstitial.loadAd(adRequestGecis);



            // Prepare an Interstitial Ad Listener
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitial.show();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }
            });
        }catch (Exception e){}
    }
    /**
     * Relies on reklam having created interstitial first; otherwise the field is still null.
     */
    private void loadIntersitialAd() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitial.loadAd(interstitialRequest);
    }
    // Counts actions and shows an interstitial when the counter is at 0 (every 15 actions)
    public void takiple(){
        if (takip==0){
            reklam();
        }
        takip++;
        editor.putInt("takip",takip);
        editor.commit();
        // Worked case: a stored 14 does not trigger an ad, becomes 15 and is saved, then is reset
        // to 0 and saved again, so the next call requests an ad.
        if(takip>14) {
            takip=0;
            editor.putInt("takip",takip);
            editor.commit();
        }
        }
    public void cikisYap(){
        // The dialog cannot be cancelled, so only its buttons close it. "Evet" ends the process
        // with System.exit(0), "Hayır" closes the dialog, and "Puan Ver" opens the store page.
        final AlertDialog.Builder alertdialog=new AlertDialog.Builder(ana_ekran.this);
        alertdialog.setMessage("Çıkmak istediğinizden emin misiniz?");
        alertdialog.setCancelable(false).setPositiveButton("Evet", new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                }).setNegativeButton("Hayır", new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertdialog.setNeutralButton("Puan Ver", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                oyver();
            }
        });
        AlertDialog alert=alertdialog.create();
        alert.show();
    }
    @Override
    public void onBackPressed() {
        cikisYap();
    }
    public void islemYap(View v){
        // Each of the three button ids navigates first and then counts the action through takiple;
        // any other id is ignored.
        switch (v.getId()){
            case R.id.konuliste:
                listele();
                takiple();
                break;
            case R.id.btnaltgeri:
                GeriGit();
                takiple();
                break;
            case R.id.btnaltileri:
                IleriGit();
                takiple();
                break;
        }
    }

}
