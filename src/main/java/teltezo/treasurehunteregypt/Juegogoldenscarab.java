/*
 * Runs a timed tapping game on a board of 25 buttons. After a five-second lead-in, one randomly
 * chosen cell gets the escdorado background and is made clickable. Each tap of it repaints it,
 * counts toward a 50-tap goal and places the next gold cell. The game timer's length comes from a
 * level stored in the latienda preferences. If it runs out, the round is a loss; the fiftieth tap
 * stores a treasure type and makes it a win. Both paths set resultado and open a result popup,
 * whose button goes through antesresultado. That step shows an interstitial on alternate rounds,
 * then resultado() opens the saved map activity or Ganatesoro. Pausing, going back or finishing a
 * round ends the activity, and libmemoria cancels both timers and releases both media players.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

/**
 * All game state lives in the fields below. This activity always finishes when paused, so a new
 * round always starts from a new instance with every counter back at zero.
 */
public class Juegogoldenscarab extends Activity {

    /**
     * cuentaatras shows the whole seconds left of whichever timer is running. estosquedan shows
     * how many taps remain of the 50. titulo is only touched by libmemoria.
     */
    TextView titulo, cuentaatras, estosquedan;
    /**
     * The 25 board cells. otrodorado maps its random value 1 to 25 onto them in this declared
     * order: botonuno for 1 through botonveinticinco for 25. Each cell also has its own handler
     * method of the same name further down.
     */
    Button botonuno, botondos, botontres, botoncuatro, botoncinco, botonseis, botonsiete, botonocho, botonnueve, botondiez,
    botononce, botondoce, botontrece, botoncatorce, botonquince, botondieciseis, botondiecisiete, botondieciocho, botondiecinueve, botonveinte,
    botonveintiuno, botonveintidos, botonveintitres, botonveinticuatro, botonveinticinco;
    /**
     * startcountdown is the five-second lead-in started in onCreate. cuentaatrasjuego is the game
     * timer, built by cuentajuego only when the lead-in ends, so it is still null until then;
     * cancel and otrodorado check for that.
     */
    CountDownTimer startcountdown, cuentaatrasjuego;
    /**
     * Preference files used here: musicaysonido holds the music and sound switches, intersticial
     * the ad alternation flag, mapa the map to return to, tipotesoro is written on a win, and
     * latienda is read for the game length. Numeric values are stored as strings and parsed with
     * Integer.parseInt, so a non-numeric stored value throws.
     */
    SharedPreferences Datosmusicasonido, Datosintersticial, Datosmapa, Datostipotesoro, Datostienda;
    // Datos mapa, cual estas usando ahora para volver a él.
    private InterstitialAd mInterstitialAd;
    /**
     * lamusic and elsonid are 1 when music or sound is on. intersti is 1 or 2 for the ad
     * alternation. pulsado counts taps up from 0 while quedan counts down from 50, so they always
     * add up to 50. sonido picks the clip for elsonido, and tiempo is the game length in
     * milliseconds. resultado is 0 while playing, 1 after a timeout and 2 after a win.
     */
    int lamusic, elsonid, intersti, ayusca, pulsado, elmapa, quedan, tiempo, sonido, resultado;
    String milis, estohatardado, hapulsadouno, hapulsadocero;
    LinearLayout lineararriba;
    /**
     * mpmusica holds the looping background track and mpsonido the most recent sound effect. Each
     * is released before a new player replaces it, and both are released in libmemoria.
     */
    MediaPlayer mpmusica, mpsonido;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goldenscarab);

        // Each cast assumes the goldenscarab layout has a view of that type under that id.
        titulo = (TextView)findViewById(R.id.titulo);
        cuentaatras = (TextView)findViewById(R.id.cuentaatras);
        estosquedan = (TextView)findViewById(R.id.estosquedan);
        botonuno = (Button)findViewById(R.id.botonuno);
        botondos = (Button)findViewById(R.id.botondos);
        botontres = (Button)findViewById(R.id.botontres);
        botoncuatro = (Button)findViewById(R.id.botoncuatro);
        botoncinco = (Button)findViewById(R.id.botoncinco);
        botonseis = (Button)findViewById(R.id.botonseis);
        botonsiete = (Button)findViewById(R.id.botonsiete);
        botonocho = (Button)findViewById(R.id.botonocho);
        botonnueve = (Button)findViewById(R.id.botonnueve);
        botondiez = (Button)findViewById(R.id.botondiez);
        botononce = (Button)findViewById(R.id.botononce);
        botondoce = (Button)findViewById(R.id.botondoce);
        botontrece = (Button)findViewById(R.id.botontrece);
        botoncatorce = (Button)findViewById(R.id.botoncatorce);
        botonquince = (Button)findViewById(R.id.botonquince);
        botondieciseis = (Button)findViewById(R.id.botondieciseis);
        botondiecisiete = (Button)findViewById(R.id.botondiecisiete);
        botondieciocho = (Button)findViewById(R.id.botondieciocho);
        botondiecinueve = (Button)findViewById(R.id.botondiecinueve);
        botonveinte = (Button)findViewById(R.id.botonveinte);
        botonveintiuno = (Button)findViewById(R.id.botonveintiuno);
        botonveintidos = (Button)findViewById(R.id.botonveintidos);
        botonveintitres = (Button)findViewById(R.id.botonveintitres);
        botonveinticuatro = (Button)findViewById(R.id.botonveinticuatro);
        botonveinticinco = (Button)findViewById(R.id.botonveinticinco);

        lineararriba = (LinearLayout)findViewById(R.id.lineararriba);
        Datosintersticial = getSharedPreferences("intersticial", Context.MODE_PRIVATE);
        // The default "2" sends a first run down the ad-showing branch. The value is read once
        // here and then changed in memory by antesresultado or onAdClosed, which also write it
        // back.
        intersti = Integer.parseInt(Datosintersticial.getString("interstici","2"));// 1 ya lo lanzaste 2 si no lo has hecho.

        // ******** intersticial
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The InterstitialAd object is created on every run so that antesresultado can always call
        // isLoaded on it. An ad is only requested in the branch below.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // ******** intersticial
        if(intersti == 2) {
            // The ad is requested only on a round that is due to show one. When intersti is 1
            // nothing is loaded, and antesresultado never asks the object in that case.
            AdRequest adInte = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adInte);
        }
        // Every cell starts disabled, so taps during the lead-in do nothing. The first cell to be
        // enabled is the gold one that otrodorado places when the lead-in ends.
        clickablefalse();
        // The label and quedan both start at 50, matching the pulsado == 50 win check in
        // otrodorado. If this goal were changed here but not there, the counter and the win would
        // disagree.
        estosquedan.setText( 50 + " "+getString(R.string.paraganar));
        quedan=50;
        // ***************** musica
        Datosmusicasonido=getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
        // "1" means on and "2" means off. Only the exact value 1 enables playback in playmusica
        // and elsonido; anything else behaves as off.
        String lamusica = Datosmusicasonido.getString("lamusica","1");// activa = 1 desactivada = 2
        String elsonido = Datosmusicasonido.getString("elsonido","1");
        lamusic=Integer.parseInt(lamusica);
        elsonid=Integer.parseInt(elsonido);
        // ***************** musica

        // Tablero inicial: uno de los cinco repartos de colores al azar
        Random rd = new Random();
        // nextInt(5) returns 0 to 4, so entregado is 1 to 5 and exactly one of the five fixed
        // boards below is painted.
        int entregado = rd.nextInt(5) + 1;//1-5


        // First fixed board. Every board gives each of the 25 cells one of the four plain
        // drawables: escazul, escmorado, escrojo or escverde. No board uses escdorado, so no cell
        // looks tappable until otrodorado runs.
        if (entregado == 1) {
            botonuno
                    .setBackgroundResource(R.drawable.escazul);
            botondos
                    .setBackgroundResource(R.drawable.escmorado);
            botontres
                    .setBackgroundResource(R.drawable.escverde);
            botoncuatro
                    .setBackgroundResource(R.drawable.escazul);
            botoncinco
                    .setBackgroundResource(R.drawable.escrojo);
            botonseis
                    .setBackgroundResource(R.drawable.escmorado);
            botonsiete
                    .setBackgroundResource(R.drawable.escazul);
            botonocho
                    .setBackgroundResource(R.drawable.escmorado);
            botonnueve
                    .setBackgroundResource(R.drawable.escmorado);
            botondiez
                    .setBackgroundResource(R.drawable.escazul);
            botononce
                    .setBackgroundResource(R.drawable.escazul);
            botondoce
                    .setBackgroundResource(R.drawable.escrojo);
            botontrece
                    .setBackgroundResource(R.drawable.escverde);
            botoncatorce
                    .setBackgroundResource(R.drawable.escverde);
            botonquince
                    .setBackgroundResource(R.drawable.escazul);
            botondieciseis
                    .setBackgroundResource(R.drawable.escrojo);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escverde);
            botondieciocho
                    .setBackgroundResource(R.drawable.escazul);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escverde);
            botonveinte
                  .setBackgroundResource(R.drawable.escmorado);
            botonveintiuno
                    .setBackgroundResource(R.drawable.escrojo);
            botonveintidos
                    .setBackgroundResource(R.drawable.escazul);
            botonveintitres
                   .setBackgroundResource(R.drawable.escazul);
            botonveinticuatro
                   .setBackgroundResource(R.drawable.escmorado);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escmorado);
        }

        // Second fixed board: the same four drawables in a different arrangement.
        if (entregado == 2) {
            botonuno
                    .setBackgroundResource(R.drawable.escazul);
            botondos
                    .setBackgroundResource(R.drawable.escrojo);
            botontres
                    .setBackgroundResource(R.drawable.escmorado);
            botoncuatro
                    .setBackgroundResource(R.drawable.escmorado);
            botoncinco
                    .setBackgroundResource(R.drawable.escverde);
            botonseis
                    .setBackgroundResource(R.drawable.escazul);
            botonsiete
                    .setBackgroundResource(R.drawable.escrojo);
            botonocho
                    .setBackgroundResource(R.drawable.escrojo);
            botonnueve
                    .setBackgroundResource(R.drawable.escmorado);
            botondiez
                    .setBackgroundResource(R.drawable.escazul);
            botononce
                    .setBackgroundResource(R.drawable.escverde);
            botondoce
                    .setBackgroundResource(R.drawable.escrojo);
            botontrece
                    .setBackgroundResource(R.drawable.escverde);
            botoncatorce
                    .setBackgroundResource(R.drawable.escmorado);
            botonquince
                    .setBackgroundResource(R.drawable.escazul);
            botondieciseis
                    .setBackgroundResource(R.drawable.escmorado);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escrojo);
            botondieciocho
                    .setBackgroundResource(R.drawable.escazul);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escverde);
            botonveinte
                   .setBackgroundResource(R.drawable.escmorado);
            botonveintiuno
                    .setBackgroundResource(R.drawable.escazul);
            botonveintidos
                  .setBackgroundResource(R.drawable.escrojo);
            botonveintitres
                   .setBackgroundResource(R.drawable.escverde);
            botonveinticuatro
                   .setBackgroundResource(R.drawable.escrojo);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escmorado);
        }
       // Third fixed board.
       if (entregado == 3) {
            botonuno
                    .setBackgroundResource(R.drawable.escmorado);
            botondos
                   .setBackgroundResource(R.drawable.escverde);
            botontres
                   .setBackgroundResource(R.drawable.escmorado);
            botoncuatro
                  .setBackgroundResource(R.drawable.escazul);
            botoncinco
                    .setBackgroundResource(R.drawable.escrojo);
            botonseis
                 .setBackgroundResource(R.drawable.escazul);
            botonsiete
                  .setBackgroundResource(R.drawable.escverde);
            botonocho
                  .setBackgroundResource(R.drawable.escrojo);
            botonnueve
                 .setBackgroundResource(R.drawable.escmorado);
            botondiez
                   .setBackgroundResource(R.drawable.escrojo);
            botononce
                    .setBackgroundResource(R.drawable.escverde);
            botondoce
                  .setBackgroundResource(R.drawable.escrojo);
            botontrece
                   .setBackgroundResource(R.drawable.escverde);
            botoncatorce
                   .setBackgroundResource(R.drawable.escmorado);
            botonquince
                 .setBackgroundResource(R.drawable.escazul);
            botondieciseis
                   .setBackgroundResource(R.drawable.escazul);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escrojo);
            botondieciocho
                    .setBackgroundResource(R.drawable.escmorado);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escmorado);
            botonveinte
                   .setBackgroundResource(R.drawable.escverde);
            botonveintiuno
                   .setBackgroundResource(R.drawable.escverde);
            botonveintidos
                   .setBackgroundResource(R.drawable.escrojo);
            botonveintitres
                    .setBackgroundResource(R.drawable.escmorado);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escrojo);
            botonveinticinco
                   .setBackgroundResource(R.drawable.escazul);
        }

       // Fourth fixed board.
       if (entregado == 4) {
            botonuno
                    .setBackgroundResource(R.drawable.escmorado);
            botondos
                   .setBackgroundResource(R.drawable.escmorado);
            botontres
                 .setBackgroundResource(R.drawable.escazul);
            botoncuatro
                   .setBackgroundResource(R.drawable.escmorado);
            botoncinco
                  .setBackgroundResource(R.drawable.escverde);
            botonseis
                  .setBackgroundResource(R.drawable.escazul);
            botonsiete
                   .setBackgroundResource(R.drawable.escrojo);
            botonocho
                  .setBackgroundResource(R.drawable.escrojo);
            botonnueve
                   .setBackgroundResource(R.drawable.escmorado);
            botondiez
                    .setBackgroundResource(R.drawable.escazul);
            botononce
                  .setBackgroundResource(R.drawable.escrojo);
            botondoce
                   .setBackgroundResource(R.drawable.escrojo);
            botontrece
                  .setBackgroundResource(R.drawable.escverde);
            botoncatorce
                  .setBackgroundResource(R.drawable.escmorado);
            botonquince
                  .setBackgroundResource(R.drawable.escazul);
            botondieciseis
                   .setBackgroundResource(R.drawable.escverde);
            botondiecisiete
                   .setBackgroundResource(R.drawable.escrojo);
            botondieciocho
                    .setBackgroundResource(R.drawable.escrojo);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escmorado);
            botonveinte
                 .setBackgroundResource(R.drawable.escmorado);
            botonveintiuno
                  .setBackgroundResource(R.drawable.escazul);
            botonveintidos
                   .setBackgroundResource(R.drawable.escverde);
            botonveintitres
                    .setBackgroundResource(R.drawable.escverde);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escrojo);
            botonveinticinco
                   .setBackgroundResource(R.drawable.escazul);
        }
        // Fifth fixed board. This is the last possible value of entregado.
        if (entregado == 5) {
            botonuno
                    .setBackgroundResource(R.drawable.escrojo);
            botondos
                   .setBackgroundResource(R.drawable.escrojo);
            botontres
                    .setBackgroundResource(R.drawable.escmorado);
            botoncuatro
                   .setBackgroundResource(R.drawable.escverde);
            botoncinco
                    .setBackgroundResource(R.drawable.escrojo);
            botonseis
                   .setBackgroundResource(R.drawable.escverde);
            botonsiete
                  .setBackgroundResource(R.drawable.escazul);
            botonocho
                  .setBackgroundResource(R.drawable.escrojo);
            botonnueve
                   .setBackgroundResource(R.drawable.escmorado);
            botondiez
                 .setBackgroundResource(R.drawable.escverde);
            botononce
                 .setBackgroundResource(R.drawable.escmorado);
            botondoce
                 .setBackgroundResource(R.drawable.escrojo);
            botontrece
                  .setBackgroundResource(R.drawable.escverde);
            botoncatorce
                   .setBackgroundResource(R.drawable.escverde);
            botonquince
                  .setBackgroundResource(R.drawable.escazul);
            botondieciseis
                   .setBackgroundResource(R.drawable.escmorado);
            botondiecisiete
                   .setBackgroundResource(R.drawable.escrojo);
            botondieciocho
                    .setBackgroundResource(R.drawable.escazul);
            botondiecinueve
                   .setBackgroundResource(R.drawable.escverde);
            botonveinte
                  .setBackgroundResource(R.drawable.escazul);
            botonveintiuno
                   .setBackgroundResource(R.drawable.escmorado);
            botonveintidos
                    .setBackgroundResource(R.drawable.escrojo);
            botonveintitres
                    .setBackgroundResource(R.drawable.escverde);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escrojo);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escazul);
        }

        // *************************************
        //  SONIDO CUENTA ATRAS
        sonido=1;
        // sonido = 1 selects the countdown clip. elsonido plays it only if sound is on, and it
        // overlaps the first second of the lead-in.
        elsonido();
        // ********** Cuentaatrás, momento de posicionamiento ******************
        startcountdown = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cuentaatras.setText(millisUntilFinished/1000+"");
            }
            @Override
            public void onFinish() {
                // pongo el dorado, empieza la cuenta del juego y la música
                otrodorado();
                cuentajuego();
                playmusica();
            }
        }.start();
        //           ************ intersticial ****************
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Cuando el intersticial se haya cargado.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Cuando un anuncio no haya podido cargarse.
            }

            @Override
            public void onAdOpened() {
                // Cuando el anuncio se abra
            }

            @Override
            public void onAdLeftApplication() {
                // Cuando el usuario pulsa algo que mande al play u otra aplicación
            }

            @Override
            public void onAdClosed() {
                //cuando se cierra el intersticial , pasar a resultado
                intersti=1;
                guardarintersticial();
                resultado();
            }
        });
    }
    //                                  ******************* intersticial ( al volver de intersticial ya pasa a nuevo layout ) ************************
    private  void antesresultado(){
        if(intersti==1) {
            intersti=2;
            guardarintersticial();
            resultado();
        }else if(intersti==2){
            // If the ad has not loaded, intersti stays 2 and resultado() runs at once. The next
            // round then requests and tries an ad again.
            if (mInterstitialAd.isLoaded()) {// si ya tienes cargado el intersticial lo lanzas, sino pasa de lanzarlo
                mInterstitialAd.show();
            }else{
                resultado();
            }
        }
    }
    // ........ ** hacer resultado salir.
    public void resultado(){
        if(resultado==1){
            vuelveamapa();
        }
        if(resultado==2){
            terminajuego();
        }
    }
    // guardar dato intersticial
    public void guardarintersticial(){
        // Stored as a string to match the getString/parseInt read in onCreate. clear() first
        // removes every other key in the intersticial file, and commit writes synchronously before
        // the next screen opens.
        String interstici = String.valueOf(intersti);
        SharedPreferences.Editor editor = Datosintersticial.edit();
        editor.clear();
        editor.putString("interstici", interstici);
        editor.commit();
    }//... ****************** intersticial ****************************************
    // ** cuentaatrás juego
    private void cuentajuego(){
        // tiempo según las ayudas compradas: 1 para empezar con 50 seg, 2-55sg, 3-60sg, 4-65sg 5-70sg
        Datostienda = getSharedPreferences("latienda", Context.MODE_PRIVATE);
        // With the default "1", tiempo is 50000 ms, and each level adds 5000 ms; level 3, for
        // example, gives 60000 ms. A value outside 1 to 5 matches no branch and leaves tiempo at 0
        // on a first run, so that timer finishes almost at once as a loss.
        ayusca = Integer.parseInt(Datostienda.getString("ayudasca","1"));
        if(ayusca==1){tiempo=50000;}
        if(ayusca==2){tiempo=55000;}
        if(ayusca==3){tiempo=60000;}
        if(ayusca==4){tiempo=65000;}
        if(ayusca==5){tiempo=70000;}

        // Ticks every second. As in the lead-in, 49999 ms left shows as 49.
        cuentaatrasjuego = new CountDownTimer(tiempo,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cuentaatras.setText(millisUntilFinished/1000+"");
            }
            @Override
            public void onFinish() {
                // Set explicitly because the last tick can leave a 1 on screen.
                cuentaatras.setText("0");
                // A timeout is a loss. resultado 1 makes saledialog show imgpierde, and the popup
                // button later leads to vuelveamapa.
                resultado = 1;//se acaba el tiempo
                saledialog();
            }
        }.start();
    }
    //       ************** sonido
    private void elsonido(){//1- cuenta atrás, 2 acierto, 3 pierde 4 gana.
        if(elsonid==1) {// sonido ON
            if (sonido==1){
                // Releasing here cuts off a clip still playing, for example the previous tap sound
                // when taps come quickly.
                if (mpsonido != null) {
                    mpsonido.release();
                }
                mpsonido = MediaPlayer.create(Juegogoldenscarab.this,R.raw.cuentaatras);
                mpsonido.start();
            }
            if (sonido==2){
                if (mpsonido != null) {
                    mpsonido.release();
                }
                mpsonido = MediaPlayer.create(Juegogoldenscarab.this,R.raw.sonidoacierto);
                mpsonido.start();
            }
            if (sonido==3){
                if (mpsonido != null) {
                    mpsonido.release();
                }
                mpsonido = MediaPlayer.create(Juegogoldenscarab.this,R.raw.sonidopierde);
                mpsonido.start();
            }
            if (sonido==4){
                if (mpsonido != null) {
                    mpsonido.release();
                }
                mpsonido = MediaPlayer.create(Juegogoldenscarab.this,R.raw.sonidogana);
                mpsonido.start();
            }
        }
    }
    // sonido al pulsar un botón
    private void sonidopresionarboton(){
        sonido=2;//sonido click boton
        elsonido();
    }

    /**
     * Called only from onCreate. Afterwards each handler disables just its own cell and otrodorado
     * enables just the new gold one.
     */
    private void clickablefalse(){
        botonuno.setClickable(false);
        botondos.setClickable(false);
        botontres.setClickable(false);
        botoncuatro.setClickable(false);
        botoncinco.setClickable(false);
        botonseis.setClickable(false);
        botonsiete.setClickable(false);
        botonocho.setClickable(false);
        botonnueve.setClickable(false);
        botondiez.setClickable(false);
        botononce.setClickable(false);
        botondoce.setClickable(false);
        botontrece.setClickable(false);
        botoncatorce.setClickable(false);
        botonquince.setClickable(false);
        botondieciseis.setClickable(false);
        botondiecisiete.setClickable(false);
        botondieciocho.setClickable(false);
        botondiecinueve.setClickable(false);
        botonveinte.setClickable(false);
        botonveintiuno.setClickable(false);
        botonveintidos.setClickable(false);
        botonveintitres.setClickable(false);
        botonveinticuatro.setClickable(false);
        botonveinticinco.setClickable(false);
    }

    //  ***** Pone un escarabajo dorado en una casilla al azar, o termina el juego al llegar a 50 pulsados
    public void otrodorado(){

        // pulsado starts at 0 and botcomunes adds one per tap, so the first call here sees 0 and
        // the call after the 50th tap takes this branch.
        if(pulsado==50){// si ya se han pulsado 50 llamar a stop, terminar.
            //  ************************** GANA
            // ganaste, cambia el tipo de tesoro
            Datostipotesoro = getSharedPreferences("tipotesoro", Context.MODE_PRIVATE);

            // The stored treasure type is the text of R.string.normal.
            String normal = getString(R.string.normal);
            SharedPreferences.Editor editor = Datostipotesoro.edit();
            // clear() empties the whole tipotesoro file, so tesoro is the only key left in it.
            editor.clear();

            editor.putString("tesoro", normal);
            editor.commit();
            // resultado 2 makes saledialog show imggana, and the popup button later leads to
            // terminajuego.
            resultado = 2;// ganó
            // Cancelling the game timer keeps its onFinish from opening a loss popup over the win.
            if(cuentaatrasjuego != null){
            cuentaatrasjuego.cancel();
            }
            saledialog();
        }else {
            Random rd1 = new Random();
            // nextInt(25) returns 0 to 24, so entreg is 1 to 25 and exactly one of the 25 blocks
            // below runs.
            int entreg = rd1.nextInt(25) + 1;//1-25

            if (entreg == 1) {
                // Each block clears the old background, sets escdorado and enables that one cell.
                botonuno.setBackgroundDrawable(null);
                botonuno
                        .setBackgroundResource(R.drawable.escdorado);
                // Enabling the cell is what lets its handler run. The other cells stay as
                // clickablefalse or their own handler left them.
                botonuno.setClickable(true);
            }
            if (entreg == 2) {
                botondos.setBackgroundDrawable(null);
                botondos
                        .setBackgroundResource(R.drawable.escdorado);
                botondos.setClickable(true);
            }
            if (entreg == 3) {
                botontres.setBackgroundDrawable(null);
                botontres
                        .setBackgroundResource(R.drawable.escdorado);
                botontres.setClickable(true);
            }
            if (entreg == 4) {
                botoncuatro.setBackgroundDrawable(null);
                botoncuatro
                        .setBackgroundResource(R.drawable.escdorado);
                botoncuatro.setClickable(true);
            }
            if (entreg == 5) {
                botoncinco.setBackgroundDrawable(null);
                botoncinco
                        .setBackgroundResource(R.drawable.escdorado);
                botoncinco.setClickable(true);
            }
            if (entreg == 6) {
                botonseis.setBackgroundDrawable(null);
                botonseis
                        .setBackgroundResource(R.drawable.escdorado);
                botonseis.setClickable(true);
            }
            if (entreg == 7) {
                botonsiete.setBackgroundDrawable(null);
                botonsiete
                        .setBackgroundResource(R.drawable.escdorado);
                botonsiete.setClickable(true);
            }
            if (entreg == 8) {
                botonocho.setBackgroundDrawable(null);
                botonocho
                        .setBackgroundResource(R.drawable.escdorado);
                botonocho.setClickable(true);
            }
            if (entreg == 9) {
                botonnueve.setBackgroundDrawable(null);
                botonnueve
                        .setBackgroundResource(R.drawable.escdorado);
                botonnueve.setClickable(true);
            }
            if (entreg == 10) {
                botondiez.setBackgroundDrawable(null);
                botondiez
                        .setBackgroundResource(R.drawable.escdorado);
                botondiez.setClickable(true);
            }
            if (entreg == 11) {
                botononce.setBackgroundDrawable(null);
                botononce
                        .setBackgroundResource(R.drawable.escdorado);
                botononce.setClickable(true);
            }
            if (entreg == 12) {
                botondoce.setBackgroundDrawable(null);
                botondoce
                        .setBackgroundResource(R.drawable.escdorado);
                botondoce.setClickable(true);
            }
            if (entreg == 13) {
                botontrece.setBackgroundDrawable(null);
                botontrece
                        .setBackgroundResource(R.drawable.escdorado);
                botontrece.setClickable(true);
            }
            if (entreg == 14) {
                botoncatorce.setBackgroundDrawable(null);
                botoncatorce
                        .setBackgroundResource(R.drawable.escdorado);
                botoncatorce.setClickable(true);
            }
            if (entreg == 15) {
                botonquince.setBackgroundDrawable(null);
                botonquince
                        .setBackgroundResource(R.drawable.escdorado);
                botonquince.setClickable(true);
            }
            if (entreg == 16) {
                botondieciseis.setBackgroundDrawable(null);
                botondieciseis
                        .setBackgroundResource(R.drawable.escdorado);
                botondieciseis.setClickable(true);
            }
            if (entreg == 17) {
                botondiecisiete.setBackgroundDrawable(null);
                botondiecisiete
                        .setBackgroundResource(R.drawable.escdorado);
                botondiecisiete.setClickable(true);
            }
            if (entreg == 18) {
                botondieciocho.setBackgroundDrawable(null);
                botondieciocho
                        .setBackgroundResource(R.drawable.escdorado);
                botondieciocho.setClickable(true);
            }
            if (entreg == 19) {
                botondiecinueve.setBackgroundDrawable(null);
                botondiecinueve
                        .setBackgroundResource(R.drawable.escdorado);
                botondiecinueve.setClickable(true);
            }
            if (entreg == 20) {
                botonveinte.setBackgroundDrawable(null);
                botonveinte
                        .setBackgroundResource(R.drawable.escdorado);
                botonveinte.setClickable(true);
            }
            if (entreg == 21) {
                botonveintiuno.setBackgroundDrawable(null);
                botonveintiuno
                        .setBackgroundResource(R.drawable.escdorado);
                botonveintiuno.setClickable(true);
            }
            if (entreg == 22) {
                botonveintidos.setBackgroundDrawable(null);
                botonveintidos
                        .setBackgroundResource(R.drawable.escdorado);
                botonveintidos.setClickable(true);
            }
            if (entreg == 23) {
                botonveintitres.setBackgroundDrawable(null);
                botonveintitres
                        .setBackgroundResource(R.drawable.escdorado);
                botonveintitres.setClickable(true);
            }
            if (entreg == 24) {
                botonveinticuatro.setBackgroundDrawable(null);
                botonveinticuatro
                        .setBackgroundResource(R.drawable.escdorado);
                botonveinticuatro.setClickable(true);
            }
            if (entreg == 25) {
                botonveinticinco.setBackgroundDrawable(null);
                botonveinticinco
                        .setBackgroundResource(R.drawable.escdorado);
                botonveinticinco.setClickable(true);
            }
        }
    }
    // todos comunes en los botones  *************************************************************************************
    public void botcomunes(){
        pulsado++;
        quedan--;
        estosquedan.setText(quedan+" "+getString(R.string.paraganar));
        sonidopresionarboton();
    }
    
    // *************************************************************************************************
    public void botonuno(View v){
        botcomunes();
        Random rd1 = new Random();
        // nextInt(4) returns 0 to 3, so color is 1 to 4: 1 escazul, 2 escmorado, 3 escrojo, 4
        // escverde. Each value is equally likely.
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonuno.setBackgroundDrawable(null);
            botonuno
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonuno.setBackgroundDrawable(null);
            botonuno
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonuno.setBackgroundDrawable(null);
            botonuno
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonuno.setBackgroundDrawable(null);
            botonuno
                    .setBackgroundResource(R.drawable.escverde);
        }
        // Disabling before otrodorado matters. If otrodorado picks this same cell, it re-enables
        // it. In the reverse order, a freshly gold cell could be left untappable, and the round
        // could only end on time.
        botonuno.setClickable(false);

        otrodorado();
    }
    /**
     * Cell 2, entreg == 2: the same recolour, disable and otrodorado steps as botonuno.
     */
    public void botondos(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondos.setBackgroundDrawable(null);
            botondos
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondos.setBackgroundDrawable(null);
            botondos
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondos.setBackgroundDrawable(null);
            botondos
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondos.setBackgroundDrawable(null);
            botondos
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondos.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 3, entreg == 3: the same steps as botonuno.
     */
    public void botontres(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botontres.setBackgroundDrawable(null);
            botontres
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botontres.setBackgroundDrawable(null);
            botontres
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botontres.setBackgroundDrawable(null);
            botontres
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botontres.setBackgroundDrawable(null);
            botontres
                    .setBackgroundResource(R.drawable.escverde);
        }
        botontres.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 4, entreg == 4: the same steps as botonuno.
     */
    public void botoncuatro(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botoncuatro.setBackgroundDrawable(null);
            botoncuatro
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botoncuatro.setBackgroundDrawable(null);
            botoncuatro
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botoncuatro.setBackgroundDrawable(null);
            botoncuatro
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botoncuatro.setBackgroundDrawable(null);
            botoncuatro
                    .setBackgroundResource(R.drawable.escverde);
        }
        botoncuatro.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 5, entreg == 5: the same steps as botonuno.
     */
    public void botoncinco(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botoncinco.setBackgroundDrawable(null);
            botoncinco
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botoncinco.setBackgroundDrawable(null);
            botoncinco
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botoncinco.setBackgroundDrawable(null);
            botoncinco
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botoncinco.setBackgroundDrawable(null);
            botoncinco
                    .setBackgroundResource(R.drawable.escverde);
        }
        botoncinco.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 6, entreg == 6: the same steps as botonuno.
     */
    public void botonseis(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonseis.setBackgroundDrawable(null);
            botonseis
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonseis.setBackgroundDrawable(null);
            botonseis
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonseis.setBackgroundDrawable(null);
            botonseis
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonseis.setBackgroundDrawable(null);
            botonseis
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonseis.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 7, entreg == 7: the same steps as botonuno.
     */
    public void botonsiete(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonsiete.setBackgroundDrawable(null);
            botonsiete
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonsiete.setBackgroundDrawable(null);
            botonsiete
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonsiete.setBackgroundDrawable(null);
            botonsiete
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonsiete.setBackgroundDrawable(null);
            botonsiete
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonsiete.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 8, entreg == 8: the same steps as botonuno.
     */
    public void botonocho(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonocho.setBackgroundDrawable(null);
            botonocho
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonocho.setBackgroundDrawable(null);
            botonocho
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonocho.setBackgroundDrawable(null);
            botonocho
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonocho.setBackgroundDrawable(null);
            botonocho
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonocho.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 9, entreg == 9: the same steps as botonuno.
     */
    public void botonnueve(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonnueve.setBackgroundDrawable(null);
            botonnueve
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonnueve.setBackgroundDrawable(null);
            botonnueve
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonnueve.setBackgroundDrawable(null);
            botonnueve
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonnueve.setBackgroundDrawable(null);
            botonnueve
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonnueve.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 10, entreg == 10: the same steps as botonuno.
     */
    public void botondiez(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondiez.setBackgroundDrawable(null);
            botondiez
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondiez.setBackgroundDrawable(null);
            botondiez
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondiez.setBackgroundDrawable(null);
            botondiez
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondiez.setBackgroundDrawable(null);
            botondiez
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondiez.setClickable(false);
        otrodorado();
    }
    //**********************************
    public void botononce(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botononce.setBackgroundDrawable(null);
            botononce
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botononce.setBackgroundDrawable(null);
            botononce
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botononce.setBackgroundDrawable(null);
            botononce
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botononce.setBackgroundDrawable(null);
            botononce
                    .setBackgroundResource(R.drawable.escverde);
        }
        botononce.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 12, entreg == 12: the same steps as botonuno.
     */
    public void botondoce(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondoce.setBackgroundDrawable(null);
            botondoce
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondoce.setBackgroundDrawable(null);
            botondoce
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondoce.setBackgroundDrawable(null);
            botondoce
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondoce.setBackgroundDrawable(null);
            botondoce
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondoce.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 13, entreg == 13: the same steps as botonuno.
     */
    public void botontrece(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botontrece.setBackgroundDrawable(null);
            botontrece
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botontrece.setBackgroundDrawable(null);
            botontrece
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botontrece.setBackgroundDrawable(null);
            botontrece
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botontrece.setBackgroundDrawable(null);
            botontrece
                    .setBackgroundResource(R.drawable.escverde);
        }
        botontrece.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 14, entreg == 14: the same steps as botonuno.
     */
    public void botoncatorce(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botoncatorce.setBackgroundDrawable(null);
            botoncatorce
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botoncatorce.setBackgroundDrawable(null);
            botoncatorce
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botoncatorce.setBackgroundDrawable(null);
            botoncatorce
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botoncatorce.setBackgroundDrawable(null);
            botoncatorce
                    .setBackgroundResource(R.drawable.escverde);
        }
        botoncatorce.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 15, entreg == 15: the same steps as botonuno.
     */
    public void botonquince(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonquince.setBackgroundDrawable(null);
            botonquince
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonquince.setBackgroundDrawable(null);
            botonquince
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonquince.setBackgroundDrawable(null);
            botonquince
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonquince.setBackgroundDrawable(null);
            botonquince
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonquince.setClickable(false);
        otrodorado();
    }
    //++++++++++++++++++++++++
    public void botondieciseis(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondieciseis.setBackgroundDrawable(null);
            botondieciseis
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondieciseis.setBackgroundDrawable(null);
            botondieciseis
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondieciseis.setBackgroundDrawable(null);
            botondieciseis
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondieciseis.setBackgroundDrawable(null);
            botondieciseis
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondieciseis.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 17, entreg == 17: the same steps as botonuno.
     */
    public void botondiecisiete(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondiecisiete.setBackgroundDrawable(null);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondiecisiete.setBackgroundDrawable(null);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondiecisiete.setBackgroundDrawable(null);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondiecisiete.setBackgroundDrawable(null);
            botondiecisiete
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondiecisiete.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 18, entreg == 18: the same steps as botonuno.
     */
    public void botondieciocho(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondieciocho.setBackgroundDrawable(null);
            botondieciocho
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondieciocho.setBackgroundDrawable(null);
            botondieciocho
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondieciocho.setBackgroundDrawable(null);
            botondieciocho
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondieciocho.setBackgroundDrawable(null);
            botondieciocho
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondieciocho.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 19, entreg == 19: the same steps as botonuno.
     */
    public void botondiecinueve(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botondiecinueve.setBackgroundDrawable(null);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botondiecinueve.setBackgroundDrawable(null);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botondiecinueve.setBackgroundDrawable(null);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botondiecinueve.setBackgroundDrawable(null);
            botondiecinueve
                    .setBackgroundResource(R.drawable.escverde);
        }
        botondiecinueve.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 20, entreg == 20: the same steps as botonuno.
     */
    public void botonveinte(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonveinte.setBackgroundDrawable(null);
            botonveinte
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonveinte.setBackgroundDrawable(null);
            botonveinte
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonveinte.setBackgroundDrawable(null);
            botonveinte
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonveinte.setBackgroundDrawable(null);
            botonveinte
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonveinte.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 21, entreg == 21: the same steps as botonuno.
     */
    public void botonveintiuno(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonveintiuno.setBackgroundDrawable(null);
            botonveintiuno
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonveintiuno.setBackgroundDrawable(null);
            botonveintiuno
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonveintiuno.setBackgroundDrawable(null);
            botonveintiuno
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonveintiuno.setBackgroundDrawable(null);
            botonveintiuno
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonveintiuno.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 22, entreg == 22: the same steps as botonuno.
     */
    public void botonveintidos(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonveintidos.setBackgroundDrawable(null);
            botonveintidos
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonveintidos.setBackgroundDrawable(null);
            botonveintidos
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonveintidos.setBackgroundDrawable(null);
            botonveintidos
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonveintidos.setBackgroundDrawable(null);
            botonveintidos
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonveintidos.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 23, entreg == 23: the same steps as botonuno.
     */
    public void botonveintitres(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonveintitres.setBackgroundDrawable(null);
            botonveintitres
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonveintitres.setBackgroundDrawable(null);
            botonveintitres
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonveintitres.setBackgroundDrawable(null);
            botonveintitres
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonveintitres.setBackgroundDrawable(null);
            botonveintitres
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonveintitres.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 24, entreg == 24: the same steps as botonuno.
     */
    public void botonveinticuatro(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonveinticuatro.setBackgroundDrawable(null);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonveinticuatro.setBackgroundDrawable(null);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonveinticuatro.setBackgroundDrawable(null);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonveinticuatro.setBackgroundDrawable(null);
            botonveinticuatro
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonveinticuatro.setClickable(false);
        otrodorado();
    }
    /**
     * Cell 25, entreg == 25, the highest value otrodorado can pick: the same steps as botonuno.
     */
    public void botonveinticinco(View v){
        botcomunes();
        Random rd1 = new Random();
        int color = rd1.nextInt(4) + 1;//1-4
        if(color==1){
            botonveinticinco.setBackgroundDrawable(null);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escazul);
        }
        if(color==2){
            botonveinticinco.setBackgroundDrawable(null);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escmorado);
        }
        if(color==3){
            botonveinticinco.setBackgroundDrawable(null);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escrojo);
        }
        if(color==4){
            botonveinticinco.setBackgroundDrawable(null);
            botonveinticinco
                    .setBackgroundResource(R.drawable.escverde);
        }
        botonveinticinco.setClickable(false);
        otrodorado();
    }

    // ********* ********** MUSICA ********** *********
    public void playmusica(){
        if (lamusic == 1) {
            if (mpmusica != null) {
                mpmusica.release();
            }
            mpmusica = MediaPlayer.create(Juegogoldenscarab.this, R.raw.musicaescarabajos);//elegimos la música.
            mpmusica.start();
            // Looping is switched on right after start, so the track repeats for the whole game
            // until saledialog or libmemoria releases it.
            mpmusica.setLooping(true);
        }
    }

    /**
     * Shows a full-screen popup for the outcome in resultado. It is called by the game timer's
     * onFinish on a loss and by otrodorado on a win. The music stops first. Then every part of the
     * propiodialog layout except the relcustom background and the btncancel button is hidden, and
     * the image, button text and sound are set by outcome.
     */
    public void saledialog() {// ************************************** el dialog del resultado final
        if(mpmusica!=null) {
            mpmusica.release();
        }
        // The layout is inflated with no parent, because the PopupWindow below becomes its
        // container.
        final LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        final View npview = inflater.inflate(R.layout.propiodialog, null);
        final PopupWindow popupWindow = new PopupWindow(npview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        final TextView quepasa = (TextView) npview.findViewById(R.id.quepasa);
        final TextView quejuego = (TextView) npview.findViewById(R.id.quejuego);
        final Button next = (Button) npview.findViewById(R.id.btncancel);
        final Button vuelvemapa = (Button) npview.findViewById(R.id.cambiarjuego);
        final RelativeLayout relcustom = (RelativeLayout) npview.findViewById(R.id.relcustom);
        final RelativeLayout relestaseguro = (RelativeLayout) npview.findViewById(R.id.relestaseguro);

        // relestaseguro, quejuego and the cambiarjuego button are hidden, leaving only the outcome
        // image and btncancel visible.
        relcustom.setVisibility(View.VISIBLE);
        relestaseguro.setVisibility(View.GONE);
        quejuego.setVisibility(View.GONE);
        vuelvemapa.setVisibility(View.GONE);
        // Loss: imgpierde background, the volveramapa text on the button, and the loss sound
        // (sonido 3).
        if (resultado == 1) {// PERDIO
            relcustom.setBackgroundDrawable(null);
            relcustom
                    .setBackgroundResource(R.drawable.imgpierde);
            quepasa.setVisibility(View.GONE);
            next.setText(R.string.volveramapa);
            sonido = 3;//sonidopierde
            elsonido();
        }
        // Win: imggana background, the conseguirpremio text on the button, and the win sound
        // (sonido 4).
        if (resultado == 2) {// GANO
            relcustom.setBackgroundDrawable(null);
            relcustom
                    .setBackgroundResource(R.drawable.imggana);
            quepasa.setVisibility(View.GONE);
            next.setText(R.string.conseguirpremio);
            sonido = 4;//sonidogana
            elsonido();
        }
        // The popup is dismissed before antesresultado, so the ad or the next activity appears
        // without it. All further navigation for the round starts from this one button.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                antesresultado();// intersticial y después el resultado
            }
        });

        // Anchored to the window's decor view and centred. With MATCH_PARENT in both directions,
        // it covers the whole board, so cells can no longer be reached.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Reads quemapa from the mapa preferences, defaulting to "1", and starts the matching map
     * activity: 1 Mapauno through 10 Mapadiez. A value outside 1 to 10 starts nothing, yet the
     * activity still finishes. It is used after a timeout and by the back button.
     */
    private void vuelveamapa() {
    //                                      ********* buscar valor(mapa) *********
    Datosmapa = getSharedPreferences("mapa", Context.MODE_PRIVATE);
    elmapa = Integer.parseInt(Datosmapa.getString("quemapa","1"));
    if(elmapa==1){
        Intent qj1 = new Intent(this, Mapauno.class);
        startActivity(qj1);}
    if(elmapa==2){
        Intent qj1 = new Intent(this, Mapados.class);
        startActivity(qj1);}
    if(elmapa==3){
        Intent qj1 = new Intent(this, Mapatres.class);
        startActivity(qj1);}
    if(elmapa==4){
        Intent qj1 = new Intent(this, Mapacuatro.class);
        startActivity(qj1);}
    if(elmapa==5){
        Intent qj1 = new Intent(this, Mapacinco.class);
        startActivity(qj1);}
    if(elmapa==6){
        Intent qj1 = new Intent(this, Mapaseis.class);
        startActivity(qj1);}
    if(elmapa==7){
        Intent qj1 = new Intent(this, Mapasiete.class);
        startActivity(qj1);}
    if(elmapa==8){
        Intent qj1 = new Intent(this, Mapaocho.class);
        startActivity(qj1);}
    if(elmapa==9){
        Intent qj1 = new Intent(this, Mapanueve.class);
        startActivity(qj1);}
    if(elmapa==10){
        Intent qj1 = new Intent(this, Mapadiez.class);
        startActivity(qj1);}
    // finish comes before libmemoria, which cancels both timers and releases both players. No
    // tick, popup or sound can then come from this screen after it is left.
    finish();
    libmemoria();
    }

    /**
     * Win path reached through resultado(): it opens Ganatesoro, then finishes and frees resources
     * the same way as vuelveamapa.
     */
    private void terminajuego() {
        Intent qj1 = new Intent(this, Ganatesoro.class);
        startActivity(qj1);
        finish();
        libmemoria();
    }

    /**
     * Stops whichever timers exist. The null checks cover leaving during the lead-in, before
     * cuentajuego has built the game timer.
     */
    public final void cancel() {
        if(startcountdown != null) {
            startcountdown.cancel();
        }
        if (cuentaatrasjuego != null) {
            cuentaatrasjuego.cancel();
        }
    }
    /**
     * Back always goes to the saved map, even mid-game or during the lead-in. super is not called,
     * so the default back handling does not run.
     */
    @Override
    public void onBackPressed()
    {
        vuelveamapa();
    }
    /**
     * Any pause ends the round: the activity finishes and frees its timers and players, so leaving
     * the screen never resumes a game in progress.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
        libmemoria();
    }

    /**
     * Clears the backgrounds and texts of the views, then cancels both timers and releases both
     * media players. It is called from vuelveamapa, terminajuego and onPause.
     */
    private void libmemoria(){
        // borro lo de los botnes
        titulo.setBackgroundDrawable(null);
        cuentaatras.setBackgroundDrawable(null);
        cuentaatras.setText("");
        estosquedan.setText("");
        botonuno.setBackgroundDrawable(null);
        botondos.setBackgroundDrawable(null);
        botontres.setBackgroundDrawable(null);
        botoncuatro.setBackgroundDrawable(null);
        botoncinco.setBackgroundDrawable(null);
        botonseis.setBackgroundDrawable(null);
        botonsiete.setBackgroundDrawable(null);
        botonocho.setBackgroundDrawable(null);
        botonnueve.setBackgroundDrawable(null);
        botondiez.setBackgroundDrawable(null);
        botononce.setBackgroundDrawable(null);
        botondoce.setBackgroundDrawable(null);
        botontrece.setBackgroundDrawable(null);
        botoncatorce.setBackgroundDrawable(null);
        botonquince.setBackgroundDrawable(null);
        botondieciseis.setBackgroundDrawable(null);
        botondiecisiete.setBackgroundDrawable(null);
        botondieciocho.setBackgroundDrawable(null);
        botondiecinueve.setBackgroundDrawable(null);
        botonveinte.setBackgroundDrawable(null);
        botonveintiuno.setBackgroundDrawable(null);
        botonveintidos.setBackgroundDrawable(null);
        botonveintitres.setBackgroundDrawable(null);
        botonveinticuatro.setBackgroundDrawable(null);
        botonveinticinco.setBackgroundDrawable(null);
        // otras
        cancel();
        if (mpmusica != null) {
            mpmusica.release();
        }
        if (mpsonido != null) {
            mpsonido.release();
        }

    }

}
