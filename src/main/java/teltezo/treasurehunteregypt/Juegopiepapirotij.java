/*
 * Runs a rock, papyrus and scissors game against a random rival until one side reaches five
 * points, then shows an end popup and leaves for a map screen on a loss or a treasure screen on a
 * win. Each choice button calls rivalycomparar, which draws the rival's pick, compares the two
 * shown labels and hands the point to puntoparati or puntoparaanciano. Those redraw the score
 * boards and, at five, set resultado and open saledialog. The popup's button goes through
 * antesresultado, which may show an interstitial ad, before resultado acts on the outcome. Music,
 * sound, ad and help settings come from shared preferences in onCreate, while the scores live only
 * in fields.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * Round state is split between int fields and the texts of eltuyo, elanciano and quetoca, which
 * later methods read back to decide what happens.
 */
public class Juegopiepapirotij extends Activity {

    TextView titulojuego;
    TextView yo, rival;
    TextView puntosyo, puntosrival;
    TextView elegidotu, elegidorival;
    TextView quiengana;
    TextView explicacion;
    TextView elanciano;
    TextView eltuyo;
    Button tieneresets;
    Button piedratu, papirotu, tijeratu;
    Button quetoca;

    private InterstitialAd mInterstitialAd;
    SharedPreferences Datosintersticial;
    /**
     * Ad toggle read from preferences: 2 means the next finish tries to show an ad, and 1 means it
     * skips one.
     */
    int intersti;

    /**
     * Flags parsed from stored strings: lamusic and elsonid enable music and effects when 1, and
     * ayupap is the bought help level from 1 to 5.
     */
    int lamusic, elsonid, ayupap;
    SharedPreferences Datosmusicasonido;

    MediaPlayer mpmusica, mpsonido;
    /**
     * Scores of the player and the rival; a side wins when its counter reaches exactly 5.
     */
    int jugador, anciano;
    /**
     * quitaanciano is how many rival points the help button can still remove; sonido picks the
     * effect elsonido plays, from 1 to 4.
     */
    int quitaanciano, sonido;
    SharedPreferences Datostipotesoro;
    SharedPreferences Datosmapa;
    int elmapa;
    /**
     * Outcome set when a score reaches five: 1 is a loss, 2 a win. It stays 0 until then, and
     * resultado() does nothing on 0.
     */
    int resultado;
    SharedPreferences Datostienda;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.piepapirotij);

        titulojuego = (TextView) findViewById(R.id.titulojuego);
        yo = (TextView) findViewById(R.id.yo);
        rival = (TextView) findViewById(R.id.rival);
        puntosyo = (TextView) findViewById(R.id.puntosyo);
        puntosrival = (TextView) findViewById(R.id.puntosrival);
        elegidotu = (TextView) findViewById(R.id.elegidotu);
        elegidorival = (TextView) findViewById(R.id.elegidorival);
        quiengana = (TextView) findViewById(R.id.quiengana);
        explicacion = (TextView) findViewById(R.id.explicacion);
        elanciano = (TextView) findViewById(R.id.elanciano);
        eltuyo = (TextView) findViewById(R.id.eltuyo);
        tieneresets = (Button) findViewById(R.id.tieneresets);
        piedratu = (Button) findViewById(R.id.piedratu);
        papirotu = (Button) findViewById(R.id.papirotu);
        tijeratu = (Button) findViewById(R.id.tijeratu);
        quetoca = (Button) findViewById(R.id.quetoca);

        Datosintersticial=getSharedPreferences("intersticial", Context.MODE_PRIVATE);
        // Every preference here is stored as a string and parsed with Integer.parseInt, so a
        // non-numeric value would throw a NumberFormatException during onCreate.
        String ponintersti=Datosintersticial.getString("interstici","2");

        intersti= Integer.parseInt(ponintersti);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // An ad is requested only when the toggle is 2 at start-up, so when the toggle is 1 no ad
        // can be loaded later in this screen.
        if (intersti==2){AdRequest adRequest = new AdRequest.Builder().build();

            mInterstitialAd.loadAd(adRequest);}

        // Sets up the first round: empty result views, and quetoca disabled until a choice is
        // made.
        elegidotu.setBackgroundDrawable(null);
        elegidorival.setBackgroundDrawable(null);
        explicacion.setText("");
        quiengana.setText("");
        quetoca.setText(R.string.elegiruno);
        quetoca.setClickable(false);

        Datosmusicasonido = getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
        String lamusicn=Datosmusicasonido.getString("lamusica","1");
        String elsoni=Datosmusicasonido.getString("elsonido","1");
        lamusic=Integer.parseInt(lamusicn);
        elsonid=Integer.parseInt(elsoni);
        playmusica();

        Datostienda = getSharedPreferences("latienda", Context.MODE_PRIVATE);
        String apap=Datostienda.getString("ayudapap","1");

        ayupap= Integer.parseInt(apap);

        // Maps help level to removable points: level 1 gives 0 and disables the button, level 2
        // gives 1, up to level 5 giving 4. Any other stored value matches no branch, so
        // quitaanciano stays 0 and the button keeps its layout text.
        if (ayupap==1){quitaanciano=0;tieneresets.setText("");tieneresets.setText(R.string.ceropuntosmenos);
            tieneresets.setClickable(false);}
        if (ayupap==2){quitaanciano=1;tieneresets.setText("");tieneresets.setText(R.string.unpuntomenos);}
        if (ayupap==3){quitaanciano=2;tieneresets.setText("");tieneresets.setText(R.string.dospuntosmenos);}
        if (ayupap==4){quitaanciano=3;tieneresets.setText("");tieneresets.setText(R.string.trespuntosmenos);}
        if (ayupap==5){quitaanciano=4;tieneresets.setText("");tieneresets.setText(R.string.cuatropuntosmenos);}

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdFailedToLoad(int errorCode) { }

            @Override
            public void onAdOpened() { }

            @Override
            public void onAdLeftApplication() { }

            @Override

            public void onAdClosed() {

                intersti=1;
                guardarintersticial();
                resultado();

            }});

    }

    /**
     * Alternates ads between finishes. With toggle 1 it sets 2 and goes straight on. With toggle 2
     * it shows the ad, and onAdClosed continues. If no ad is loaded, it goes straight on and the
     * toggle stays 2, so the next finish tries again.
     */
    private void antesresultado(){
        if (intersti == 1) {intersti = 2;guardarintersticial();resultado();}
        else if (intersti == 2) {if (mInterstitialAd.isLoaded()) {mInterstitialAd.show();} else {resultado();    }}}

    /**
     * Acts only on 1 (back to a map) or 2 (treasure screen); any other value leaves the player on
     * this screen.
     */
    public void resultado(){if (resultado==1){vuelveamapa();}
        if (resultado==2){terminajuego();}}

    /**
     * The file is cleared before the single key is written, so any other key in this preferences
     * file is lost.
     */
    public void guardarintersticial(){
        SharedPreferences.Editor editor=Datosintersticial.edit();
        editor.clear();
        String ponintersti=String.valueOf(intersti);
        editor.putString("interstici",ponintersti);
        editor.commit();}

    /**
     * Button handler: marks the player's pick on eltuyo, which rivalycomparar later compares as
     * text, highlights the button and plays the round.
     */
    public void eligepiedra(View v){

        eltuyo.setText(R.string.piedra);

        piedratu.setBackgroundDrawable(null);
        piedratu.setBackgroundResource(R.drawable.piedrasi);

        rivalycomparar();

    }

    public void eligepapiro(View v){

        eltuyo.setText(R.string.papiro);

        papirotu.setBackgroundDrawable(null);
        papirotu.setBackgroundResource(R.drawable.papirosi);

        rivalycomparar();

    }

    public void eligetijeras(View v){

        eltuyo.setText(R.string.tijeras);

        tijeratu.setBackgroundDrawable(null);
        tijeratu.setBackgroundResource(R.drawable.tijerassi);

        rivalycomparar();

    }

    /**
     * Effect codes: 1 lost point, 2 won point, 3 lost game, 4 won game. Any earlier player is
     * released first so only one effect plays at a time. Nothing plays when sound is off or sonido
     * has another value.
     */
    private void elsonido(){
        if (elsonid==1){
            if (sonido==1){if (mpsonido != null) {mpsonido.release();}
                mpsonido= MediaPlayer.create(this, R.raw.sonidofallo);mpsonido.start();}
            if (sonido==2){if (mpsonido != null) {mpsonido.release();}
                mpsonido= MediaPlayer.create(this, R.raw.sonidoacierto);mpsonido.start();}
            if (sonido==3){if (mpsonido != null) {mpsonido.release();}
                mpsonido= MediaPlayer.create(this, R.raw.sonidopierde);mpsonido.start();}
            if (sonido==4){if (mpsonido != null) {mpsonido.release();}
                mpsonido= MediaPlayer.create(this, R.raw.sonidogana);mpsonido.start();}}}

    /**
     * Handler for the middle button. It resets the board only while the button reads the
     * next-round text set by rivalycomparar, then always switches it back to the choose-one
     * prompt.
     */
    public void loquetoca(View v){

        if (quetoca.getText().toString().equals(getString(R.string.siguienteronda))) {

            explicacion.setText("");
            quiengana.setText("");
            elegidotu.setBackgroundDrawable(null);
            elegidorival.setBackgroundDrawable(null);

            piedratu.setBackgroundDrawable(null);
            piedratu.setBackgroundResource(R.drawable.piedrapuede);

            papirotu.setBackgroundDrawable(null);
            papirotu.setBackgroundResource(R.drawable.papiropuede);

            tijeratu.setBackgroundDrawable(null);
            tijeratu.setBackgroundResource(R.drawable.tijeraspuede);

            piedratu.setClickable(true);
            papirotu.setClickable(true);
            tijeratu.setClickable(true);
            quetoca.setClickable(false);}

        quetoca.setText(R.string.elegiruno);

    }

    /**
     * Locks the three choices so one round takes exactly one pick, and enables quetoca to start
     * the next round.
     */
    public void rivalycomparar(){

        piedratu.setClickable(false);
        papirotu.setClickable(false);
        tijeratu.setClickable(false);
        quetoca.setClickable(true);

        quetoca.setText(R.string.siguienteronda);

        Random elaleatorio = new Random();

        // nextInt(3) gives 0 to 2, so elemento is 1 for rock, 2 for papyrus or 3 for scissors,
        // each equally likely.
        int elemento=elaleatorio.nextInt(3)+1;

        if (elemento==1){elanciano.setText(R.string.piedra);}
        if (elemento==2){elanciano.setText(R.string.papiro);}
        if (elemento==3){elanciano.setText(R.string.tijeras);}

        // The winner is found by comparing the two label texts against the string resources.
        // Exactly one of the nine pairs below matches. Example: the player picks rock and elemento
        // is 2, so the rival shows papyrus, this branch fires and anciano goes from 0 to 1.
        if (eltuyo.getText().toString().equals(getString(R.string.piedra)) &&
                elanciano.getText().toString().equals(getString(R.string.papiro))){

            quiengana.setText(R.string.ancianogana);
            explicacion.setText(R.string.papganapie);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.piedrapuede);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.papirosi);

            // The rival's score is raised here, before the call, while puntoparati raises the
            // player's score itself. Each of the three losing branches needs this line.
            anciano=anciano+1;

            puntoparaanciano();}

        if (eltuyo.getText().toString().equals(getString(R.string.papiro)) &&
                elanciano.getText().toString().equals(getString(R.string.piedra))){

            quiengana.setText(R.string.tuganas);
            explicacion.setText(R.string.papganapie);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.papirosi);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.piedrapuede);

            puntoparati();}

        if (eltuyo.getText().toString().equals(getString(R.string.piedra)) &&
                elanciano.getText().toString().equals(getString(R.string.tijeras))){

            quiengana.setText(R.string.tuganas);
            explicacion.setText(R.string.pieganatij);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.piedrasi);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.tijeraspuede);

            puntoparati();}

        if (eltuyo.getText().toString().equals(getString(R.string.tijeras)) &&
                elanciano.getText().toString().equals(getString(R.string.piedra))){

            quiengana.setText(R.string.ancianogana);
            explicacion.setText(R.string.pieganatij);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.tijeraspuede);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.piedrasi);

            anciano=anciano+1;

            puntoparaanciano();}

        if (eltuyo.getText().toString().equals(getString(R.string.tijeras)) &&
                elanciano.getText().toString().equals(getString(R.string.papiro))){

            quiengana.setText(R.string.tuganas);
            explicacion.setText(R.string.tijganapap);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.tijerassi);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.papiropuede);

            puntoparati();}

        if (eltuyo.getText().toString().equals(getString(R.string.papiro)) &&
                elanciano.getText().toString().equals(getString(R.string.tijeras))){

            quiengana.setText(R.string.ancianogana);
            explicacion.setText(R.string.tijganapap);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.papiropuede);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.tijerassi);

            anciano=anciano+1;

            puntoparaanciano();}

        // Ties award no point and call neither score method, so no sound plays; only the board
        // shows both picks.
        if (eltuyo.getText().toString().equals(getString(R.string.piedra)) &&
                elanciano.getText().toString().equals(getString(R.string.piedra))){

            quiengana.setText(R.string.empatan);
            explicacion.setText(R.string.pieigualpie);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.piedrasi);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.piedrasi);

            quetoca.setText(R.string.siguienteronda);}

        if (eltuyo.getText().toString().equals(getString(R.string.papiro)) &&
                elanciano.getText().toString().equals(getString(R.string.papiro))){

            quiengana.setText(R.string.empatan);
            explicacion.setText(R.string.papigualpap);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.papirosi);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.papirosi);

            quetoca.setText(R.string.siguienteronda);}

        if (eltuyo.getText().toString().equals(getString(R.string.tijeras)) &&
                elanciano.getText().toString().equals(getString(R.string.tijeras))){

            quiengana.setText(R.string.empatan);
            explicacion.setText(R.string.tijigualtij);

            elegidotu.setBackgroundDrawable(null);
            elegidotu.setBackgroundResource(R.drawable.tijerassi);

            elegidorival.setBackgroundDrawable(null);
            elegidorival.setBackgroundResource(R.drawable.tijerassi);

            quetoca.setText(R.string.siguienteronda);}

    }

    /**
     * Help button handler. It spends one bought point to take one point from the rival, then
     * redraws through puntoparaanciano, which also plays the lost-point effect.
     */
    public void quitapunto(View v){

        // The checks run in ascending order so only one branch fires per tap. Each branch lowers
        // quitaanciano by one; in descending order a single tap would fall through every branch
        // down to 0. Example: with 3 left, a tap leaves 2 and shows the two-points text. With no
        // points the old man has nothing to lose, so the tap does nothing and the help is kept.
        if (anciano==0){return;}
        if (quitaanciano==1){quitaanciano=quitaanciano-1;anciano=anciano-1;
            tieneresets.setText(R.string.ceropuntosmenos);
            tieneresets.setClickable(false);}
        if (quitaanciano==2){quitaanciano=quitaanciano-1;anciano=anciano-1;
            tieneresets.setText(R.string.unpuntomenos);}
        if (quitaanciano==3){quitaanciano=quitaanciano-1;anciano=anciano-1;
            tieneresets.setText(R.string.dospuntosmenos);}
        if (quitaanciano==4){quitaanciano=quitaanciano-1;anciano=anciano-1;
            tieneresets.setText(R.string.trespuntosmenos);}
        puntoparaanciano();

    }

    /**
     * Redraws the rival's board from anciano, from 0 to 5. The 0 case is reached only through
     * quitapunto. Reaching 5 ends the game as a loss.
     */
    public void puntoparaanciano(){

        sonido=1;

        elsonido();

        if (anciano==0){puntosrival.setBackgroundDrawable(null);
            puntosrival.setBackgroundResource(R.drawable.marcadorcero);}

        if (anciano==1){puntosrival.setBackgroundDrawable(null);
            puntosrival.setBackgroundResource(R.drawable.marcadoruno);}

        if (anciano==2){puntosrival.setBackgroundDrawable(null);
            puntosrival.setBackgroundResource(R.drawable.marcadordos);}

        if (anciano==3){puntosrival.setBackgroundDrawable(null);
            puntosrival.setBackgroundResource(R.drawable.marcadortres);}

        if (anciano==4){puntosrival.setBackgroundDrawable(null);
            puntosrival.setBackgroundResource(R.drawable.marcadorcuatro);}

        if (anciano==5){

            puntosrival.setBackgroundDrawable(null);
            puntosrival.setBackgroundResource(R.drawable.marcadorcinco);

            resultado=1;

            saledialog();

        }

    }

    /**
     * Adds the player's point and redraws the board. A fifth point stores the normal treasure type
     * under "tesoro" for the next screen and ends the game as a win.
     */
    public void puntoparati(){

        jugador=jugador+1;

        sonido=2;

        elsonido();

        if (jugador==1){puntosyo.setBackgroundDrawable(null);
            puntosyo.setBackgroundResource(R.drawable.marcadoruno);}

        if (jugador==2){puntosyo.setBackgroundDrawable(null);
            puntosyo.setBackgroundResource(R.drawable.marcadordos);}

        if (jugador==3){puntosyo.setBackgroundDrawable(null);
            puntosyo.setBackgroundResource(R.drawable.marcadortres);}

        if (jugador==4){puntosyo.setBackgroundDrawable(null);
            puntosyo.setBackgroundResource(R.drawable.marcadorcuatro);}

        if (jugador==5){puntosyo.setBackgroundDrawable(null);
            puntosyo.setBackgroundResource(R.drawable.marcadorcinco);

            Datostipotesoro = getSharedPreferences("tipotesoro", Context.MODE_PRIVATE);
            String pontipotesoro=getString(R.string.normal);

            SharedPreferences.Editor editor=Datostipotesoro.edit();
            editor.clear();
            editor.putString("tesoro",pontipotesoro);
            editor.commit();

            resultado=2;

            saledialog();

        }

    }

    /**
     * Starts the looping music only when enabled; any earlier player is released first.
     */
    public void playmusica(){
        if (lamusic==1){
            if (mpmusica != null) {mpmusica.release();}
            mpmusica=MediaPlayer.create(Juegopiepapirotij.this,R.raw.musicapiepaptij);mpmusica.start(); mpmusica.setLooping(true);}}

    /**
     * The music stops before the popup opens. The popup covers the whole window, and only its
     * button leads on, through antesresultado.
     */
    public void saledialog(){

        if (mpmusica != null) {mpmusica.release();}

        LayoutInflater factory = (LayoutInflater)this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View vistaemergente = factory.inflate(R.layout.propiodialog,null);
        final PopupWindow popup = new PopupWindow(vistaemergente, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        TextView quepasa = (TextView) vistaemergente.findViewById(R.id.quepasa);
        TextView quejuego = (TextView) vistaemergente.findViewById(R.id.quejuego);
        Button btncancel = (Button) vistaemergente.findViewById(R.id.btncancel);
        Button cambiarjuego = (Button) vistaemergente.findViewById(R.id.cambiarjuego);
        RelativeLayout relcustom = (RelativeLayout) vistaemergente.findViewById(R.id.relcustom);
        RelativeLayout relestaseguro = (RelativeLayout) vistaemergente.findViewById(R.id.relestaseguro);

        // The shared dialog layout has several variants; only the picture panel and one button are
        // shown for the end of this game.
        relcustom.setVisibility(View.VISIBLE);
        relestaseguro.setVisibility(View.GONE);
        quejuego.setVisibility(View.GONE);
        cambiarjuego.setVisibility(View.GONE);

        if (resultado==1){
            relcustom.setBackgroundDrawable(null);
            relcustom.setBackgroundResource(R.drawable.imgpierde);
            quepasa.setVisibility(View.GONE);
            btncancel.setText(R.string.volveramapa);
            sonido=3;
            elsonido();
        }

        if (resultado==2){
            relcustom.setBackgroundDrawable(null);
            relcustom.setBackgroundResource(R.drawable.imggana);
            quepasa.setVisibility(View.GONE);
            btncancel.setText(R.string.conseguirpremio);
            sonido=4;
            elsonido();
        }

        // The popup is dismissed before the outcome runs, since antesresultado may open an ad or
        // start another activity.
        btncancel.setOnClickListener(new View.OnClickListener(){public void onClick(View arg0){
            popup.dismiss();antesresultado();}});

        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Returns to the map stored under "quemapa", defaulting to 1. Values 1 to 10 each open their
     * own map activity; any other value opens none, but this screen still closes.
     */
    private void vuelveamapa(){

        Datosmapa = getSharedPreferences("mapa", Context.MODE_PRIVATE);
        String conelmapa=Datosmapa.getString("quemapa","1");
        elmapa=Integer.parseInt(conelmapa);

        if (elmapa==1){Intent vuelvemapa = new Intent(this, Mapauno.class);startActivity(vuelvemapa);}
        if (elmapa==2){Intent vuelvemapa = new Intent(this, Mapados.class);startActivity(vuelvemapa);}
        if (elmapa==3){Intent vuelvemapa = new Intent(this, Mapatres.class);startActivity(vuelvemapa);}
        if (elmapa==4){Intent vuelvemapa = new Intent(this, Mapacuatro.class);startActivity(vuelvemapa);}
        if (elmapa==5){Intent vuelvemapa = new Intent(this, Mapacinco.class);startActivity(vuelvemapa);}
        if (elmapa==6){Intent vuelvemapa = new Intent(this, Mapaseis.class);startActivity(vuelvemapa);}
        if (elmapa==7){Intent vuelvemapa = new Intent(this, Mapasiete.class);startActivity(vuelvemapa);}
        if (elmapa==8){Intent vuelvemapa = new Intent(this, Mapaocho.class);startActivity(vuelvemapa);}
        if (elmapa==9){Intent vuelvemapa = new Intent(this, Mapanueve.class);startActivity(vuelvemapa);}
        if (elmapa==10){Intent vuelvemapa = new Intent(this, Mapadiez.class);startActivity(vuelvemapa);}

        // Finishing before libmemoria means the views and players are cleared only as this screen
        // goes away.
        Juegopiepapirotij.this.finish();
        libmemoria();

    }

    private void terminajuego(){

        // Reached only from a won game; the treasure type was saved in puntoparati before this.
        Intent nuevo = new Intent(this, Ganatesoro.class);
        startActivity(nuevo);
        Juegopiepapirotij.this.finish();
        libmemoria();

    }

    /**
     * Back leaves the game at once for the map, with no ad and no outcome popup.
     */
    @Override
    public void onBackPressed()
    {vuelveamapa();}

    /**
     * Leaving the screen in any way, including a pause, ends the game: scores are never saved and
     * come back to zero on return.
     */
    @Override

    protected void onPause(){super.onPause();Juegopiepapirotij.this.finish();libmemoria();}

    /**
     * Drops the drawables and texts so their images can be freed, then releases both media
     * players; it is called after finish() on every exit path.
     */
    public void libmemoria(){

        titulojuego.setBackgroundDrawable(null);
        yo.setText("");
        rival.setText("");
        puntosyo.setBackgroundDrawable(null);
        puntosrival.setBackgroundDrawable(null);
        elegidotu.setBackgroundDrawable(null);
        elegidorival.setBackgroundDrawable(null);
        explicacion.setText("");
        quiengana.setText("");
        piedratu.setBackgroundDrawable(null);
        papirotu.setBackgroundDrawable(null);
        tijeratu.setBackgroundDrawable(null);
        quetoca.setBackgroundDrawable(null);
        quetoca.setText("");
        tieneresets.setText("");
        tieneresets.setBackgroundDrawable(null);

        if (mpmusica != null) {mpmusica.release();}
        if (mpsonido != null) {mpsonido.release();}}

}
