/*
 * Runs the main menu screen. It reads the music and sound switches and a tutorial flag from shared
 * preferences, sets the matching button images, and plays looping menu music while music is on.
 * The lamusic and elsonid fields hold 1 for on and 2 for off, and guardaaudio writes them back
 * after every toggle. The music player is created in onCreate and onResume and released in
 * onPause. Each navigation handler starts its target screen, finishes this one, and then calls
 * liberarmemoria to release the player and drop the widget images.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Home extends Activity {

    Button mapas;
    Button tesoros;
    Button tutorial;
    Button musica;
    Button sonido;
    Button tienda;
    Button rate;
    Button moreapps;
    TextView titulo;
    MediaPlayer mpmusica;
    SharedPreferences Datosmusicasonido;
    SharedPreferences Datostutorial;
    /**
     * The state values are 1 for on and 2 for off, parsed from preference strings; only these two
     * values pick an icon.
     */
    int lamusic;
    int tut;
    int elsonid;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principal);
        titulo=(TextView)findViewById(R.id.titulo);
        musica=(Button)findViewById(R.id.musica);
        sonido=(Button)findViewById(R.id.sonido);
        tesoros=(Button)findViewById(R.id.tesoros);
        tienda=(Button)findViewById(R.id.tienda);
        mapas=(Button)findViewById(R.id.mapas);
        tutorial=(Button)findViewById(R.id.tutorial);
        rate=(Button)findViewById(R.id.rate);
        moreapps=(Button)findViewById(R.id.moreapps);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        Datosmusicasonido=getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
        // The default of "1" treats music and sound as on at first launch; a stored string that is
        // not numeric would make parseInt throw NumberFormatException.
        String lamusica=Datosmusicasonido.getString("lamusica", "1");
        String elsonido=Datosmusicasonido.getString("elsonido", "1");

        lamusic=Integer.parseInt(lamusica);
        elsonid=Integer.parseInt(elsonido);

        // Any value other than 1 or 2 leaves the layout's own background on the button.
        if(lamusic==1){
            musica.setBackgroundDrawable(null);
            musica.setBackgroundResource(R.drawable.musicon);

        }
        if(lamusic==2){
            musica.setBackgroundDrawable(null);
            musica.setBackgroundResource(R.drawable.musicoff);

        }
        if(elsonid==1){
            sonido.setBackgroundDrawable(null);
            sonido.setBackgroundResource(R.drawable.soundon);
        }
        if(elsonid==2){
            sonido.setBackgroundDrawable(null);
            sonido.setBackgroundResource(R.drawable.soundoff);
        }
        // Writes the parsed values straight back, so the preference file holds both keys even
        // after a first launch.
        guardaaudio();

        Datostutorial=getSharedPreferences("tutorial", Context.MODE_PRIVATE);
        String tuto=Datostutorial.getString("tuto", "1");
        tut=Integer.parseInt(tuto);
        // Only a stored "2" swaps the tutorial button image; the default "1" keeps the layout's
        // image.
        if(tut==2){
            tutorial.setBackgroundDrawable(null);
            tutorial.setBackgroundResource(R.drawable.tutorial);
        }

        // onResume runs right after onCreate and calls lamusica again; that second call releases
        // this player before making a new one.
        lamusica();

    }

    /**
     * Releasing any existing player first keeps a single looping track playing; nothing happens
     * while music is off.
     */
    public void lamusica(){
        if(lamusic==1){
            if(mpmusica!=null){
                mpmusica.release();}
        mpmusica=MediaPlayer.create(Home.this, R.raw.musicamenu);
        mpmusica.start();
        mpmusica.setLooping(true);}
    }

    /**
     * The order is start the target, finish this activity, then free the player and images;
     * treasures, tuto, shop and onBackPressed follow the same pattern.
     */
    public void maps(View v){
        Intent seleccion=new Intent(Home.this, Eligemapa.class);
        startActivity(seleccion);
        Home.this.finish();
        liberarmemoria();
    }

    public void treasures(View v){
        Intent coleccion=new Intent(Home.this, Colecciones.class);
        startActivity(coleccion);
        Home.this.finish();
        liberarmemoria();
    }

    public void tuto(View v){
        Intent eltutorial=new Intent(Home.this, Tutorial.class);
        startActivity(eltutorial);
        Home.this.finish();
        liberarmemoria();
    }

    /**
     * Any value other than 1 takes the else branch and turns music on. Turning off only releases
     * the player, while turning on builds a new one through lamusica; either way the new state is
     * saved.
     */
    public void music(View v){
        if(lamusic==1){
            musica.setBackgroundDrawable(null);
            musica.setBackgroundResource(R.drawable.musicoff);
            lamusic=2;
            if(mpmusica!=null){
                mpmusica.release();}
        }
        else{
            musica.setBackgroundDrawable(null);
            musica.setBackgroundResource(R.drawable.musicon);
            lamusic=1;
            lamusica();
        }
        guardaaudio();
    }

    /**
     * Only the flag and its icon change here, because this class plays no sound effects itself.
     */
    public void sound(View v){
        if(elsonid==1){
            sonido.setBackgroundDrawable(null);
            sonido.setBackgroundResource(R.drawable.soundoff);
            elsonid=2;
        }
        else{
            sonido.setBackgroundDrawable(null);
            sonido.setBackgroundResource(R.drawable.soundon);
            elsonid=1;
        }
        guardaaudio();
    }



    public void guardaaudio(){
        String lamusica=String.valueOf(lamusic);
        String elsonido=String.valueOf(elsonid);
        SharedPreferences.Editor userEditor1 = Datosmusicasonido.edit();
        // clear() empties the whole "musicaysonido" file before both keys are written, and commit
        // writes synchronously. For example, lamusic=2 and elsonid=1 store "2" and "1".
        userEditor1.clear();
        userEditor1.putString("lamusica", lamusica);
        userEditor1.putString("elsonido", elsonido);
        userEditor1.commit();
    }

    public void shop(View v){
        Intent tiendaa=new Intent(Home.this, Shop.class);
        startActivity(tiendaa);
        Home.this.finish();
        liberarmemoria();
    }

    public void rate(View v){
        // The store page opens in whatever app resolves a view intent for this URL.
        Intent rat = new Intent(Intent.ACTION_VIEW);
        rat.setData(Uri.parse("https://play.google.com/store/apps/details?id=teltezo.treasurehunteregypt"));
        startActivity(rat);
    }


    public void potint(View v){
        Intent rat = new Intent(Intent.ACTION_VIEW);
        rat.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(rat);
    }

    @Override
    public void onBackPressed(){
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory( Intent.CATEGORY_HOME );
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        Home.this.finish();
        liberarmemoria();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The player is released on pause; onResume rebuilds it through lamusica only if music is
        // still on.
        if (mpmusica != null) {
            mpmusica.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lamusica();
    }

    public void liberarmemoria(){
        if(mpmusica!=null){
            mpmusica.release();}

        // After releasing the player, this strips backgrounds from every menu widget and clears
        // the text on five of the buttons.
        titulo.setBackgroundDrawable(null);

        mapas.setBackgroundDrawable(null);
        mapas.setText("");
        tesoros.setBackgroundDrawable(null);
        tesoros.setText("");
        tutorial.setBackgroundDrawable(null);
        tutorial.setText("");
        musica.setBackgroundDrawable(null);

        sonido.setBackgroundDrawable(null);

        tienda.setBackgroundDrawable(null);

        rate.setBackgroundDrawable(null);
        rate.setText("");
        moreapps.setBackgroundDrawable(null);
        moreapps.setText("");
    }

}
