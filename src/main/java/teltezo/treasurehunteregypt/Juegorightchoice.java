/*
 * Runs a timed higher-or-lower game: after a five-second countdown the player fills three rows of
 * five squares by judging whether each new number from 1 to 10 is higher (mayor) or lower (menor)
 * than the square before it. The field modelo picks the row and the numeric text of cambiopassword
 * picks the square; both click handlers read these two values, check the guess, then advance them
 * or lock the buttons until reset rebuilds the row. Filling square 15 or running out of time leads
 * to saledialog, whose button passes through antesresultado, which alternates an interstitial ad,
 * before resultado opens the prize screen or the stored map. Every exit finishes the activity and
 * calls libmemoria.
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
 * A single-use game screen: nothing here restarts a finished game, and every exit path ends in
 * finish plus libmemoria.
 */
public class Juegorightchoice extends Activity {
    
    /**
     * juegomayormenor is the container made visible in onCreate; de0a4 and de5a9 are hidden there,
     * and nothing else in this class shows them again.
     */
    LinearLayout juegomayormenor, de0a4, de5a9;
    
    /**
     * reset is only made visible after a failed guess. mayor and menor are unclickable during the
     * start countdown and after a failure, and only the end of the countdown or reset makes them
     * clickable again.
     */
    Button reset, mayor, menor;
    /**
     * modelo is the current row (1, 2 or 3) and resultado the outcome read by resultado() (0 until
     * set, 1 lost, 2 won). sonido is the clip code for elsonido, 1 to 5. intersti is the stored ad
     * turn, 1 or 2. ayucho is the shop level that picks tiempo, the game length in milliseconds.
     * lamusic and elsonid are 1 when music and sound are on; elmapa is the map number read when
     * going back.
     */
    int modelo, resultado, sonido, intersti, ayucho, tiempo, lamusic, elsonid, elmapa;
    /**
     * startcountdown is the five-second wait before play; cuentaatrasjuego is the game clock
     * itself. cancel stops whichever of them exists.
     */
    CountDownTimer startcountdown, cuentaatrasjuego;
    /**
     * botonuno to botonquince are the fifteen squares, five per row: 1 to 5, 6 to 10 and 11 to 15.
     * The first square of each row (1, 6, 11) is seeded with a random number by code; the other
     * four are filled by guesses. numerogenerado shows the number being judged, and cambiopassword
     * holds the number of the next square to fill, which the handlers parse as an int.
     */
    TextView titulo, cuentaatras, cambiopassword, botonuno, botondos, botontres, botoncuatro, 
            botoncinco, botonseis, botonsiete, botonocho, botonnueve, botondiez,
            botononce, botondoce, botontrece, botoncatorce, botonquince, numerogenerado;
    
    /**
     * mpmusica loops the game track and mpsonido plays one short clip at a time; each is released
     * before being replaced.
     */
    MediaPlayer mpmusica, mpsonido;
    /**
     * Each handle opens its own preferences file; every value is stored as a string and parsed to
     * an int when read.
     */
    SharedPreferences Datosmapa, Datosintersticial, Datostipotesoro, Datostienda, Datosmusicasonido;
    
    /**
     * Requested in onCreate only on ad turns (intersti 2) and shown from antesresultado when
     * loaded.
     */
    private InterstitialAd mInterstitialAd;
    
    /**
     * Sets up views, reads the ad turn and the music and sound settings, requests the ad if this
     * is an ad turn, locks the guess buttons and starts the five-second countdown whose end starts
     * the game.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every view looked up below, each of the type it is cast to.
        setContentView(R.layout.eleccioncorrecta);
        
        cuentaatras = (TextView) findViewById(R.id.cuentaatras);
        titulo = (TextView) findViewById(R.id.titulo);
        cambiopassword = (TextView) findViewById(R.id.cambiopassword);

        botonuno = (TextView) findViewById(R.id.botonuno);
        botondos = (TextView) findViewById(R.id.botondos);
        botontres = (TextView) findViewById(R.id.botontres);
        botoncuatro = (TextView) findViewById(R.id.botoncuatro);
        botoncinco = (TextView) findViewById(R.id.botoncinco);
        botonseis = (TextView) findViewById(R.id.botonseis);
        botonsiete = (TextView) findViewById(R.id.botonsiete);
        botonocho = (TextView) findViewById(R.id.botonocho);
        botonnueve = (TextView) findViewById(R.id.botonnueve);
        botondiez = (TextView) findViewById(R.id.botondiez);
        botononce = (TextView) findViewById(R.id.botononce);
        botondoce = (TextView) findViewById(R.id.botondoce);
        botontrece = (TextView) findViewById(R.id.botontrece);
        botoncatorce = (TextView) findViewById(R.id.botoncatorce);
        botonquince = (TextView) findViewById(R.id.botonquince);

        numerogenerado = (TextView) findViewById(R.id.numerogenerado);
        
        reset = (Button) findViewById(R.id.reset);
        mayor = (Button) findViewById(R.id.mayor);
        menor = (Button) findViewById(R.id.menor);
        
        juegomayormenor = (LinearLayout) findViewById(R.id.juegomayormenor);
        de0a4 = (LinearLayout) findViewById(R.id.de0a4);
        de5a9 = (LinearLayout) findViewById(R.id.de5a9);

        //Recuperamos la información que hemos almacenado intersticial ////
        Datosintersticial = getSharedPreferences("intersticial",Context.MODE_PRIVATE);
        // The default "2" makes a first run an ad turn, so an ad is requested before play; the
        // value is flipped later by antesresultado or onAdClosed.
        String inter = Datosintersticial.getString("interstici","2");
        intersti = Integer.parseInt(inter);

        //Cargamos el intersticial antes de empezar el juego ////
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // MobileAds is initialised just above, before the ad object is built and given its unit
        // id.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    
        // Requesting the ad this early gives it the whole game to arrive before antesresultado
        // checks isLoaded.
        if (intersti == 2){
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }

        //Borramos el juego inicial en el mapa y mostramos el juego que toca ////
        juegomayormenor.setVisibility(View.VISIBLE);
        // Only the higher-or-lower container stays on screen for this game.
        de0a4.setVisibility(View.GONE);
        de5a9.setVisibility(View.GONE);

        //Recuperamos la información que hemos almacenado de música y sonido ////
        Datosmusicasonido = getSharedPreferences("musicaysonido",Context.MODE_PRIVATE);
        // Both default to "1", so music and sound are on until another value is stored in
        // "musicaysonido".
        String music = Datosmusicasonido.getString("lamusica","1");
        String sound = Datosmusicasonido.getString("elsonido","1");
        lamusic = Integer.parseInt(music);
        elsonid = Integer.parseInt(sound);
        
        //Condiciones mínimas de inicio ////
        reset.setVisibility(View.INVISIBLE);
        // Play cannot start during the countdown: reset is hidden, both guess buttons are
        // unclickable, modelo 1 starts on the first row, and sonido 1 makes elsonido play the
        // countdown clip.
        menor.setClickable(false);
        mayor.setClickable(false);
        modelo = 1; 
        sonido = 1;
        elsonido();
        
        //A la espera del juego ////
        startcountdown = new CountDownTimer(5000,1000) {
            
            // Ticks once a second for five seconds, showing the seconds left in cuentaatras.
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick with 4999 ms left shows "4".
                cuentaatras.setText(""+millisUntilFinished/1000);
            }
            
            // The end of the wait starts the game clock and music, unlocks the buttons and seeds
            // row 1.
            @Override
            public void onFinish() {
                // The game clock starts before the buttons become clickable below, so no guess can
                // be made with the clock stopped.
                cuentajuego();
                playmusica();
    //////////////////////////////////////////////////////////////////////////////////////////////////
                menor.setClickable(true);
                mayor.setClickable(true);

                // The first square gets the success background and a random start value;
                // nextInt(10)+1 gives 1 to 10, e.g. a draw of 0 shows 1 and a draw of 9 shows 10.
                botonuno.setBackgroundDrawable(null);
                botonuno.setBackgroundResource(R.drawable.haacertado);
                Random r = new Random();
                int numuno = r.nextInt(11-1)+1;
                botonuno.setText(String.valueOf(numuno));

                // The number to judge is drawn the same way, independently of the square.
                Random c = new Random();
                int numcola = c.nextInt(11-1)+1;
                numerogenerado.setText(String.valueOf(numcola));

                // Read back from the square's text, so cola equals numuno.
                int cola = Integer.parseInt(botonuno.getText().toString());
                // A match would make both guesses fail, since mayor and menor compare strictly, so
                // a match triggers a redraw. Each redraw overwrites numerogenerado, and the chain
                // goes deeper only while the latest draw still matches.
                if(numcola == cola){
                    Random z = new Random();
                    int numescolo = z.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numescolo));
                    if (numescolo == cola){
                        Random k = new Random();
                        int numescoli = k.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numescoli));
                        if (numescoli == cola){
                            Random e = new Random();
                            int numescole = e.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numescole));
                        }
                        // Still inside the second match: whatever the third draw was, a fourth
                        // draw replaces it and gets one more check; only numescolb, when drawn, is
                        // shown without a check.
                        Random l = new Random();
                        int numescolu = l.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numescolu));
                        if (numescolu==cola){
                            Random o = new Random();
                            int numescolb = o.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numescolb));
                        }
                    }
                }
    //////////////////////////////////////////////////////////////////////////////////////////////////
            }
        };
        // The countdown runs from here; the ad listener below is attached before any show call,
        // which is only reached from the end-of-game popup.
        startcountdown.start();
        //*********** final del countdown
        
        //*********** Al cerrar el intersticial mostramos el resultado ****
        mInterstitialAd.setAdListener(new AdListener() {
            // Only onAdClosed acts. The other callbacks are empty, so a failed load is handled by
            // antesresultado finding isLoaded false.
            @Override
            public void onAdLoaded() {
                //para cuando el intersticial se carga
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode) {
                //para cuando el intersticial no se carga
            }
            
            @Override
            public void onAdOpened() {
                //para cuando se abre el intersticial
            }
            
            @Override
            public void onAdLeftApplication() {
                //cuando sale de la aplicación
            }
            
            // The ad closes after the end-of-game popup, so the result is still pending here.
            @Override
            public void onAdClosed() {
                //para cuando se cierra
                intersti = 1;
                // An ad was seen this game, so turn 1 is stored and the next game skips requesting
                // one. It is saved before resultado because resultado finishes the activity.
                guardarintersticial();
                
                //y mostramos el resultado
                resultado();
            }
        });
        ////////////////////////////
    }
    
    /**
     * Called only from the popup button. Turn 1 means no ad was requested this game, so turn 2 is
     * stored and the result follows at once. Turn 2 shows the ad if it loaded, and onAdClosed then
     * stores turn 1 and calls resultado; if it did not load, resultado runs now and the turn stays
     * 2, so the next game tries again. Sequence: 2 (ad) → 1 (no ad) → 2 (ad). Only turns 1 and 2
     * are ever stored by this class.
     */
    private void antesresultado(){
        //Vemos si muestra el intersticial o no
        if (intersti == 1){
            // Saved before resultado because resultado finishes the activity.
            intersti = 2;
            guardarintersticial();
            resultado();
        }else if(intersti == 2){
            // isLoaded is false when the request failed or has not finished, and then the player
            // goes straight on.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }else{
                resultado();
            }
        }
    }
    
    /**
     * Routes the outcome set by gana or the game clock: 1 goes to the map, 2 to the prize screen;
     * 0, the value before either is set, does nothing.
     */
    public void resultado(){
        if(resultado == 1){
            vuelveamapa();
        }
        if(resultado == 2){
            terminajuego();
        }
    }
    
    public void guardarintersticial(){
        // intersti is written back as a string because onCreate reads the value with getString and
        // parseInt.
        String guardarinterstici = String.valueOf(intersti);
        SharedPreferences.Editor preferencias = Datosintersticial.edit();
        // clear removes every other key in the "intersticial" file before the put, so only this
        // key remains; commit writes synchronously before the next activity starts.
        preferencias.clear();
        preferencias.putString("interstici", guardarinterstici);
        preferencias.commit();
    }
    
    /**
     * Reads the shop level each time it runs, then builds and starts the game clock from it.
     */
    private void cuentajuego(){
        
        //Veo lo que tengo en mi tienda y pongo el tiempo que toca de juego
        Datostienda = getSharedPreferences("latienda",Context.MODE_PRIVATE);
        // Default "1" gives the base length.
        String tienda = Datostienda.getString("ayudacho","1");
        ayucho = Integer.parseInt(tienda);

        // Each level adds 5000 ms: 1 → 60000, 3 → 70000, 5 → 80000. A level outside 1 to 5 sets
        // nothing, so tiempo keeps its earlier value, which is 0 on the field's first use.
        if(ayucho == 1){
            tiempo = 60000;
        }
        if(ayucho == 2){
            tiempo = 65000;
        }
        if(ayucho == 3){
            tiempo = 70000;
        }
        if(ayucho == 4){
            tiempo = 75000;
        }
        if(ayucho == 5){
            tiempo = 80000;
        }

        //******************************************************************************************
        //******** Juego
        cuentaatrasjuego = new CountDownTimer(tiempo,1000) {

            // Ticks every second for tiempo ms; at level 3 the first tick shows about 69.
            @Override
            public void onTick(long millisUntilFinished) {

                // Same truncating display as the start countdown.
                cuentaatras.setText(""+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {

                //Si acaba el tiempo se queda en cero el marcador
                //y sale el dialog de pierde
                cuentaatras.setText("0");
                // Running out of time is a loss. resultado is set before saledialog because the
                // dialog reads it to pick the losing background, text and clip.
                resultado = 1;
                saledialog();
                
            }
        };
        cuentaatrasjuego.start();
    }
    
    /**
     * Plays the clip chosen by sonido: 1 countdown, 2 failed guess, 3 finished row, 4 loss, 5 win.
     * It does nothing when sound is off (elsonid not 1) or when sonido is outside 1 to 5.
     */
    private void elsonido(){
        if (elsonid == 1){
            if (sonido == 1){
                // Each branch releases the previous player first, so only one clip plays at a time
                // and a new clip cuts off one still playing.
                if (mpsonido!=null){
                    mpsonido.release();
                }
                //cuenta atras
                mpsonido = MediaPlayer.create(this, R.raw.cuentaatras);
                mpsonido.start();
            }
            if (sonido == 2){
                if (mpsonido!=null){
                    mpsonido.release();
                }
                //si falla
                mpsonido = MediaPlayer.create(this, R.raw.sonidofallo);
                mpsonido.start();
            }
            if (sonido == 3){
                if (mpsonido!=null){
                    mpsonido.release();
                }
                //si acaba una fila bien
                mpsonido = MediaPlayer.create(this, R.raw.sonidofilaok);
                mpsonido.start();
            }
            if (sonido == 4){
                if (mpsonido!=null){
                    mpsonido.release();
                }
                //pierde
                mpsonido = MediaPlayer.create(this, R.raw.sonidopierde);
                mpsonido.start();
            }
            if (sonido == 5){
                if (mpsonido!=null){
                    mpsonido.release();
                }
                //gana
                mpsonido = MediaPlayer.create(this, R.raw.sonidogana);
                mpsonido.start();
            }
        }
    }
    
    /**
     * Called after square 15 is filled correctly. It stores the text of R.string.normal under
     * "tesoro" in "tipotesoro", clearing other keys there, then marks the game won and opens the
     * popup.
     */
    @SuppressWarnings("ConstantConditions")
    public void gana() {

        // Opened here rather than in onCreate because only a win writes to it.
        Datostipotesoro = getSharedPreferences("tipotesoro",Context.MODE_PRIVATE);
        String queCofre = getString(R.string.normal);

        SharedPreferences.Editor preferenci = Datostipotesoro.edit();
        preferenci.clear();
        preferenci.putString("tesoro",queCofre);
        preferenci.commit();
        
        //Resultado ganador y sale el dialog del premio
        resultado = 2;
        // The game clock is cancelled so its onFinish cannot later set resultado 1 and open a
        // second, losing popup over the win.
        if(cuentaatrasjuego!=null){cuentaatrasjuego.cancel();}
        saledialog();
    }
    
    /**
     * Click handler for "higher". It reads the shown number and the next square from
     * cambiopassword, then only the branch for the current row (modelo) and square (cuadrado)
     * runs. A guess succeeds only when numero is strictly greater than the square to the left;
     * equal values fail. Example: botonuno 4, shown 7, square 2 → 7 > 4, botondos shows 7,
     * cambiopassword moves to 3 and a new number is drawn. Squares 6 and 11 match no branch, since
     * code seeds them.
     */
    public void mayor(View view){
        
        // Both texts must hold plain integers here; parseInt throws on any other text.
        String numerito=numerogenerado.getText().toString();
        int numero = Integer.parseInt(numerito);
        String caja=cambiopassword.getText().toString();
        int cuadrado = Integer.parseInt(caja);
//////////////////////////////////////////////////////////////////////////////////////////////////
        if (modelo == 1){
            //.................................................................
            if(cuadrado==2){
                // Square 2 is judged against botonuno, the row's seeded start value.
                int anterior = Integer.parseInt(botonuno.getText().toString());;
                if (numero > anterior){
                    // Advancing cambiopassword is what moves the next press to square 3; the text
                    // of R.string.numerotres has to parse to 3 for that branch to match.
                    cambiopassword.setText(R.string.numerotres);
                    
                    // The background is cleared before the success image is set, the same two
                    // steps every square uses.
                    botondos.setBackgroundDrawable(null);
                    botondos.setBackgroundResource(R.drawable.haacertado);

                    //devuelve el nuevo numero para comprobar
                    botondos.setText(String.valueOf(numero));
                    // The next number is drawn, then redrawn up to three times while it equals the
                    // value just stored; the fourth draw, if reached, is shown unchecked.
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    // Read back from the square's text, so cola equals numero.
                    int cola = Integer.parseInt(botondos.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                } else{
                    // A failure plays sound 2, shows reset and locks both buttons until it is pressed.
                    // The failed square shows the judged number on hafallado. cambiopassword is
                    // left as it is; reset rewinds it to the row's first square.
                    sonido = 2;
                    // elsonido with sonido 2 plays the failure clip, cutting off any clip still
                    // playing.
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botondos.setBackgroundDrawable(null);
                    botondos.setBackgroundResource(R.drawable.hafallado);
                    botondos.setText(String.valueOf(numero));
                }
            }
            //...............................................................
            if(cuadrado==3){
                // Square 3 is judged against botondos, the value accepted on the previous press.
                int anterior = Integer.parseInt(botondos.getText().toString());
                if (numero > anterior){
                    cambiopassword.setText(R.string.numerocuatro);
                    
                    botontres.setBackgroundDrawable(null);
                    botontres.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botontres.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botontres.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // Same failure handling as square 2: modelo stays 1, so reset rebuilds row 1
                    // from its start.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botontres.setBackgroundDrawable(null);
                    botontres.setBackgroundResource(R.drawable.hafallado);
                    botontres.setText(String.valueOf(numero));
                }
            }
            //..........................................................
            if(cuadrado==4){
                // Square 4 is judged against botontres.
                int anterior = Integer.parseInt(botontres.getText().toString());
                if (numero > anterior){
                    cambiopassword.setText(R.string.numerocinco);
                    
                    botoncuatro.setBackgroundDrawable(null);
                    botoncuatro.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botoncuatro.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botoncuatro.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botoncuatro.setBackgroundDrawable(null);
                    botoncuatro.setBackgroundResource(R.drawable.hafallado);
                    botoncuatro.setText(String.valueOf(numero));
                }
            }
            //..........................................................                 
            if(cuadrado==5){
                // Square 5 ends row 1: it is judged against botoncuatro, and a success plays the
                // row clip, moves to row 2 and seeds botonseis.
                int anterior = Integer.parseInt(botoncuatro.getText().toString());;
                if (numero > anterior){
                    sonido = 3;
                    elsonido();
                    // Jumps to square 7, since square 6 is seeded below rather than guessed.
                    cambiopassword.setText(R.string.numerosiete);
                    // cuadrado was parsed before this line, so the modelo == 2 block further down
                    // still runs in this same call. It finds cuadrado at 5, matches no branch and
                    // does nothing. The new row is only acted on from the next press, after
                    // cambiopassword has been moved on above.
                    modelo = 2;
                    
                    // botoncinco takes the accepted number and completes row 1; rows already
                    // completed are never cleared by reset.
                    botoncinco.setBackgroundDrawable(null);
                    botoncinco.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botoncinco.setText(String.valueOf(numero));
                    //***************************************
                    botonseis.setBackgroundDrawable(null);
                    // botonseis starts row 2: it gets the success background and a random value
                    // instead of a guess.
                    botonseis.setBackgroundResource(R.drawable.haacertado);
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    botonseis.setText(String.valueOf(numuno));

                    // Drawn independently of the new seed, then redrawn below only while it equals
                    // botonseis.
                    Random s = new Random();
                    int numseis = s.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numseis));

                    // Compared with the new seed, not with botoncinco, because row 2 is judged
                    // from its own start value.
                    int cola = Integer.parseInt(botonseis.getText().toString());
                    if(numseis == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }

                }else{
                    // A failure on square 5 keeps modelo at 1, so reset rebuilds the whole of row
                    // 1, square 5 included.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botoncinco.setBackgroundDrawable(null);
                    botoncinco.setBackgroundResource(R.drawable.hafallado);
                    botoncinco.setText(String.valueOf(numero));
                }
            }
        }
//////////////////////////////////////////////////////////////////////////////////////////////////        
        if(modelo == 2){
            // Row 2 covers squares 7 to 10; square 7 is judged against the seeded botonseis.
            if(cuadrado==7){
                int anterior = Integer.parseInt(botonseis.getText().toString());;
                if (numero > anterior){
                    cambiopassword.setText(R.string.numeroocho);
                    
                    botonsiete.setBackgroundDrawable(null);
                    botonsiete.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonsiete.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botonsiete.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // Failing in row 2 leaves modelo 2; reset then reseeds botonseis and clears
                    // squares 7 to 10, leaving row 1 as it was.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonsiete.setBackgroundDrawable(null);
                    botonsiete.setBackgroundResource(R.drawable.hafallado);
                    botonsiete.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==8){
                // Square 8 is judged against botonsiete.
                int anterior = Integer.parseInt(botonsiete.getText().toString());;
                if (numero > anterior){
                    cambiopassword.setText(R.string.numeronueve);
                    
                    botonocho.setBackgroundDrawable(null);
                    botonocho.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonocho.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botonocho.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                } else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonocho.setBackgroundDrawable(null);
                    botonocho.setBackgroundResource(R.drawable.hafallado);
                    botonocho.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==9){
                // Square 9 is judged against botonocho.
                int anterior = Integer.parseInt(botonocho.getText().toString());;
                if (numero > anterior){
                    cambiopassword.setText(R.string.numerodiez);
                    
                    botonnueve.setBackgroundDrawable(null);
                    botonnueve.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonnueve.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botonnueve.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonnueve.setBackgroundDrawable(null);
                    botonnueve.setBackgroundResource(R.drawable.hafallado);
                    botonnueve.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==10){
                // Square 10 ends row 2 as square 5 ends row 1: judged against botonnueve, a
                // success moves to row 3 and seeds botononce.
                int anterior = Integer.parseInt(botonnueve.getText().toString());;
                if (numero > anterior){
                    sonido = 3;
                    elsonido();
                    // Jumps to square 12, since square 11 is seeded below.
                    cambiopassword.setText(R.string.numerodoce);
                    // As at square 5, the modelo == 3 block further down still runs in this call
                    // with cuadrado 10 and matches no branch.
                    modelo = 3;
                    
                    botondiez.setBackgroundDrawable(null);
                    botondiez.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botondiez.setText(String.valueOf(numero));
                    //**************************************
                    botononce.setBackgroundDrawable(null);
                    // botononce starts row 3 with a random value rather than a guess.
                    botononce.setBackgroundResource(R.drawable.haacertado);
                    
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    botononce.setText(String.valueOf(numuno));

                    Random s = new Random();
                    int numonce = s.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numonce));

                    // The number to judge is checked against the new seed botononce, not against
                    // botondiez.
                    int cola = Integer.parseInt(botononce.getText().toString());
                    if(numonce == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // A failure on square 10 keeps modelo 2, so the whole of row 2 is rebuilt on
                    // reset.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botondiez.setBackgroundDrawable(null);
                    botondiez.setBackgroundResource(R.drawable.hafallado);
                    botondiez.setText(String.valueOf(numero));
                }
            }
        }
//////////////////////////////////////////////////////////////////////////////////////////////////       
        if(modelo == 3){
            // Row 3 covers squares 12 to 15; square 12 is judged against the seeded botononce.
            if(cuadrado==12){
                int anterior = Integer.parseInt(botononce.getText().toString());;
                if (numero > anterior){
                    cambiopassword.setText(R.string.numerotrece);
                    
                    botondoce.setBackgroundDrawable(null);
                    botondoce.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botondoce.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botondoce.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                } else{
                    // A failure in row 3 only affects that row; reset rebuilds squares 12 to 15
                    // and keeps rows 1 and 2.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botondoce.setBackgroundDrawable(null);
                    botondoce.setBackgroundResource(R.drawable.hafallado);
                    botondoce.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////             
            if(cuadrado==13){
                // Square 13 is judged against botondoce.
                int anterior = Integer.parseInt(botondoce.getText().toString());;
                if (numero > anterior){
                    cambiopassword.setText(R.string.numerocatorce);
                    
                    botontrece.setBackgroundDrawable(null);
                    botontrece.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botontrece.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botontrece.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                } else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botontrece.setBackgroundDrawable(null);
                    botontrece.setBackgroundResource(R.drawable.hafallado);
                    botontrece.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////             
            if(cuadrado==14){
                // Square 14 is judged against botontrece.
                int anterior = Integer.parseInt(botontrece.getText().toString());
                if (numero > anterior){
                    cambiopassword.setText(R.string.numeroquince);
                    
                    botoncatorce.setBackgroundDrawable(null);
                    botoncatorce.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botoncatorce.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botoncatorce.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botoncatorce.setBackgroundDrawable(null);
                    botoncatorce.setBackgroundResource(R.drawable.hafallado);
                    botoncatorce.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////             
            if(cuadrado==15){
                // Square 15 is the last: a success calls gana instead of drawing a new number, and
                // cambiopassword stays at 15.
                int anterior = Integer.parseInt(botoncatorce.getText().toString());;
                if (numero > anterior){
                    // The row clip starts here, but gana leads to saledialog, which plays the win
                    // clip through elsonido and so releases this one almost at once.
                    sonido = 3;
                    elsonido();
                    
                    botonquince.setBackgroundDrawable(null);
                    botonquince.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonquince.setText(String.valueOf(numero));
                    //****************************************
                    //***************************************
                    gana(); 
                }else{
                    // Failing the last square does not end the game; the clock keeps running while
                    // reset offers another try at row 3.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonquince.setBackgroundDrawable(null);
                    botonquince.setBackgroundResource(R.drawable.hafallado);
                    botonquince.setText(String.valueOf(numero));
                }
            }
        }
    }
    
    /**
     * Click handler for "lower": the same branches as mayor, except that each check needs numero
     * strictly less than the square to the left. Example: botonuno 4, shown 2 → 2 < 4 succeeds;
     * shown 4 fails here and in mayor, since neither comparison accepts equality.
     */
    public void menor(View view){
        
        // Both texts must parse as integers, as in mayor.
        String numerito=numerogenerado.getText().toString();
        int numero = Integer.parseInt(numerito);
        String caja=cambiopassword.getText().toString();
        int cuadrado = Integer.parseInt(caja);
//////////////////////////////////////////////////////////////////////////////////////////////////
        if (modelo == 1){
            // Row 1 in menor: square 2 against botonuno, up to square 5 against botoncuatro.
            if(cuadrado==2){
                int anterior = Integer.parseInt(botonuno.getText().toString());;
                // Strictly lower; a number equal to the seed fails.
                if (numero < anterior){
                    cambiopassword.setText(R.string.numerotres);
                    
                    botondos.setBackgroundDrawable(null);
                    botondos.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botondos.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botondos.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // Same failure handling as in mayor: failure clip, reset shown, both buttons
                    // locked, the number shown on the failed square.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botondos.setBackgroundDrawable(null);
                    botondos.setBackgroundResource(R.drawable.hafallado);
                    botondos.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==3){
                // Square 3 is judged against botondos.
                int anterior = Integer.parseInt(botondos.getText().toString());;
                if (numero < anterior){
                    cambiopassword.setText(R.string.numerocuatro);
                    
                    botontres.setBackgroundDrawable(null);
                    botontres.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botontres.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botontres.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botontres.setBackgroundDrawable(null);
                    botontres.setBackgroundResource(R.drawable.hafallado);
                    botontres.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==4){
                // Square 4 is judged against botontres.
                int anterior = Integer.parseInt(botontres.getText().toString());;
                if (numero < anterior){
                    cambiopassword.setText(R.string.numerocinco);
                    
                    botoncuatro.setBackgroundDrawable(null);
                    botoncuatro.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botoncuatro.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botoncuatro.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botoncuatro.setBackgroundDrawable(null);
                    botoncuatro.setBackgroundResource(R.drawable.hafallado);
                    botoncuatro.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==5){
                // Square 5 is judged against botoncuatro and ends row 1.
                int anterior = Integer.parseInt(botoncuatro.getText().toString());;
                if (numero < anterior){
                    // The row clip is started before the row changes; the next clip request
                    // releases it.
                    sonido = 3;
                    elsonido();
                    cambiopassword.setText(R.string.numerosiete);
                    // modelo and cambiopassword change together; the next press needs both, row 2
                    // and square 7, to reach the square 7 branch.
                    modelo = 2;
                    
                    botoncinco.setBackgroundDrawable(null);
                    botoncinco.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botoncinco.setText(String.valueOf(numero));
                    //***************************************
                    botonseis.setBackgroundDrawable(null);
                    botonseis.setBackgroundResource(R.drawable.haacertado);
                    // Seeds row 2 with a random start value, as mayor does.
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    botonseis.setText(String.valueOf(numuno));

                    Random s = new Random();
                    int numseis = s.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numseis));

                    // The number to judge is redrawn only while it equals the new seed.
                    int cola = Integer.parseInt(botonseis.getText().toString());
                    if(numseis == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // A failure on square 5 leaves modelo 1.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botoncinco.setBackgroundDrawable(null);
                    botoncinco.setBackgroundResource(R.drawable.hafallado);
                    botoncinco.setText(String.valueOf(numero));
                }
            }
        }
//////////////////////////////////////////////////////////////////////////////////////////////////         
        if(modelo == 2){
            // Row 2 in menor, starting at square 7 against the seeded botonseis.
            if(cuadrado==7){
                int anterior = Integer.parseInt(botonseis.getText().toString());;
                // Equal values fail here too.
                if (numero < anterior){
                    cambiopassword.setText(R.string.numeroocho);
                    
                    botonsiete.setBackgroundDrawable(null);
                    botonsiete.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonsiete.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botonsiete.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // A failure keeps modelo 2, so reset rebuilds row 2 only.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonsiete.setBackgroundDrawable(null);
                    botonsiete.setBackgroundResource(R.drawable.hafallado);
                    botonsiete.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==8){
                // Square 8 is judged against botonsiete.
                int anterior = Integer.parseInt(botonsiete.getText().toString());;
                if (numero < anterior){
                    cambiopassword.setText(R.string.numeronueve);
                    
                    botonocho.setBackgroundDrawable(null);
                    botonocho.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonocho.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botonocho.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonocho.setBackgroundDrawable(null);
                    botonocho.setBackgroundResource(R.drawable.hafallado);
                    botonocho.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==9){
                // Square 9 is judged against botonnueve's left neighbour botonocho.
                int anterior = Integer.parseInt(botonocho.getText().toString());;
                if (numero < anterior){
                    cambiopassword.setText(R.string.numerodiez);
                    
                    botonnueve.setBackgroundDrawable(null);
                    botonnueve.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonnueve.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botonnueve.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonnueve.setBackgroundDrawable(null);
                    botonnueve.setBackgroundResource(R.drawable.hafallado);
                    botonnueve.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////       
            if(cuadrado==10){
                // Square 10 is judged against botonnueve and ends row 2.
                int anterior = Integer.parseInt(botonnueve.getText().toString());;
                if (numero < anterior){
                    sonido = 3;
                    elsonido();
                    cambiopassword.setText(R.string.numerodoce);
                    // Row 3 becomes current; the modelo == 3 block below still runs in this call
                    // with cuadrado 10 and matches nothing.
                    modelo = 3;
                    
                    botondiez.setBackgroundDrawable(null);
                    botondiez.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botondiez.setText(String.valueOf(numero));
                    //**************************************
                    botononce.setBackgroundDrawable(null);
                    botononce.setBackgroundResource(R.drawable.haacertado);
                    
                    // Seeds row 3 in botononce with a random start value.
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    botononce.setText(String.valueOf(numuno));

                    Random s = new Random();
                    int numonce = s.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numonce));

                    // The new number is compared with the seed, and redrawn while it matches.
                    int cola = Integer.parseInt(botononce.getText().toString());
                    if(numonce == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // A failure on square 10 leaves modelo 2.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botondiez.setBackgroundDrawable(null);
                    botondiez.setBackgroundResource(R.drawable.hafallado);
                    botondiez.setText(String.valueOf(numero));
                }
            }
        }
//////////////////////////////////////////////////////////////////////////////////////////////////  
        if(modelo == 3){
            // Row 3 in menor, starting at square 12 against the seeded botononce.
            if(cuadrado==12){
                int anterior = Integer.parseInt(botononce.getText().toString());;
                if (numero < anterior){
                    cambiopassword.setText(R.string.numerotrece);
                    
                    botondoce.setBackgroundDrawable(null);
                    botondoce.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botondoce.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botondoce.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    // A failure in row 3 keeps rows 1 and 2 on reset.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botondoce.setBackgroundDrawable(null);
                    botondoce.setBackgroundResource(R.drawable.hafallado);
                    botondoce.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==13){
                // Square 13 is judged against botondoce.
                int anterior = Integer.parseInt(botondoce.getText().toString());;
                if (numero < anterior){
                    cambiopassword.setText(R.string.numerocatorce);
                    
                    botontrece.setBackgroundDrawable(null);
                    botontrece.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botontrece.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    //Y comprobamos si es igual
                    int cola = Integer.parseInt(botontrece.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botontrece.setBackgroundDrawable(null);
                    botontrece.setBackgroundResource(R.drawable.hafallado);
                    botontrece.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////            
            if(cuadrado==14){
                // Square 14 is judged against botontrece.
                int anterior = Integer.parseInt(botontrece.getText().toString());
                if (numero < anterior){
                    cambiopassword.setText(R.string.numeroquince);
                    
                    botoncatorce.setBackgroundDrawable(null);
                    botoncatorce.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botoncatorce.setText(String.valueOf(numero));
                    Random r = new Random();
                    int numuno = r.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numuno));

                    int cola = Integer.parseInt(botoncatorce.getText().toString());
                    if(numuno == cola){
                        Random m = new Random();
                        int numdos = m.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numdos));
                        if(numdos == cola){
                            Random z = new Random();
                            int numtres = z.nextInt(11-1)+1;
                            numerogenerado.setText(String.valueOf(numtres));
                            if(numtres == cola){
                                Random l = new Random();
                                int numcat = l.nextInt(11-1)+1;
                                numerogenerado.setText(String.valueOf(numcat));
                            }
                        }
                    }
                }else{
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botoncatorce.setBackgroundDrawable(null);
                    botoncatorce.setBackgroundResource(R.drawable.hafallado);
                    botoncatorce.setText(String.valueOf(numero));
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////////////             
            if(cuadrado==15){
                // Square 15 is judged against botoncatorce; success ends the game through gana.
                int anterior = Integer.parseInt(botoncatorce.getText().toString());;
                if (numero < anterior){
                    // As in mayor, this clip is replaced almost at once by the win clip from
                    // saledialog.
                    sonido = 3;
                    elsonido();
                    
                    botonquince.setBackgroundDrawable(null);
                    botonquince.setBackgroundResource(R.drawable.haacertado);
                    
                    //devuelve el nuevo numero para comprobar
                    botonquince.setText(String.valueOf(numero));
                    //****************************************
                    //***************************************
                    gana(); 
                }else{
                    // A failure here leaves the clock running, with reset offering another try at
                    // row 3.
                    sonido = 2;
                    elsonido();
                    reset.setVisibility(View.VISIBLE);
                    mayor.setClickable(false);
                    menor.setClickable(false);
                    
                    botonquince.setBackgroundDrawable(null);
                    botonquince.setBackgroundResource(R.drawable.hafallado);
                    botonquince.setText(String.valueOf(numero));
                }
            }
        }
    }
    
    /**
     * Called from the reset button after a failure. It unlocks both guess buttons and rebuilds
     * only the current row: the seed square gets a new random value, the number to judge is
     * redrawn against it, and the row's four guessed squares return to cuadradonormal with empty
     * text. Finished rows stay, and the game clock keeps running.
     */
    public void reset(View view){
        
        // Buttons are unlocked first; each branch below then restores the row they act on.
        mayor.setClickable(true);
        menor.setClickable(true);
        
        if (modelo == 1){
            // Hidden again until the next failure.
            reset.setVisibility(View.INVISIBLE);
            // Play restarts at the row's second square, 2 here and 7 or 12 in the branches below,
            // matching the branches the handlers expect after a seed.
            cambiopassword.setText(R.string.numerodos);
            
            Random r = new Random();
            int numuno = r.nextInt(11-1)+1;
            // The seed square keeps the success background it got when first seeded; only its
            // value changes.
            botonuno.setText(String.valueOf(numuno));
            
            Random m = new Random();
            int numdos= m.nextInt(11-1)+1;
            numerogenerado.setText(String.valueOf(numdos));
            
            int cola = Integer.parseInt(botonuno.getText().toString());
            // Up to three redraws, each only while the latest draw equals the seed; the fourth
            // draw, if reached, is shown unchecked.
            if(numdos == cola){
                Random z = new Random();
                int numtres = z.nextInt(11-1)+1;
                numerogenerado.setText(String.valueOf(numtres));
                if(numtres == cola){
                    Random l= new Random();
                    int numtres1 = l.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numtres1));
                    if(numtres1 == cola){
                        Random t = new Random();
                        int numkk = t.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numkk));
                    }
                }
            }
            
            // The failed square showed the judged number on hafallado; these four squares go back
            // to the plain background.
            botondos.setBackgroundDrawable(null);
            botondos.setBackgroundResource(R.drawable.cuadradonormal);
            botontres.setBackgroundDrawable(null);
            botontres.setBackgroundResource(R.drawable.cuadradonormal);
            botoncuatro.setBackgroundDrawable(null);
            botoncuatro.setBackgroundResource(R.drawable.cuadradonormal);
            botoncinco.setBackgroundDrawable(null);
            botoncinco.setBackgroundResource(R.drawable.cuadradonormal);
            
            // Text is emptied too, so no old value can be read from a square that has not been
            // filled again.
            botondos.setText("");
            botontres.setText("");
            botoncuatro.setText("");
            botoncinco.setText("");
        }
        // Row 2 restarts at square 7 with a new seed in botonseis.
        if (modelo == 2){
            reset.setVisibility(View.INVISIBLE);
            cambiopassword.setText(R.string.numerosiete);
            
            Random r = new Random();
            int numuno = r.nextInt(11-1)+1;
            botonseis.setText(String.valueOf(numuno));
            
            Random m = new Random();
            int numdos= m.nextInt(11-1)+1;
            numerogenerado.setText(String.valueOf(numdos));
            
            int cola = Integer.parseInt(botonseis.getText().toString());
            if(numdos == cola){
                Random z = new Random();
                int numtres = z.nextInt(11-1)+1;
                numerogenerado.setText(String.valueOf(numtres));
                if(numtres == cola){
                    Random l= new Random();
                    int numtres1 = l.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numtres1));
                    if(numtres1 == cola){
                        Random t = new Random();
                        int numkk = t.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numkk));
                    }
                }
            }
            
            // Clears squares 7 to 10, the guessed part of row 2.
            botonsiete.setBackgroundDrawable(null);
            botonsiete.setBackgroundResource(R.drawable.cuadradonormal);
            botonocho.setBackgroundDrawable(null);
            botonocho.setBackgroundResource(R.drawable.cuadradonormal);
            botonnueve.setBackgroundDrawable(null);
            botonnueve.setBackgroundResource(R.drawable.cuadradonormal);
            botondiez.setBackgroundDrawable(null);
            botondiez.setBackgroundResource(R.drawable.cuadradonormal);
            
            botonsiete.setText("");
            botonocho.setText("");
            botonnueve.setText("");
            botondiez.setText("");
        }
        // Row 3 restarts at square 12 with a new seed in botononce.
        if (modelo == 3){
            reset.setVisibility(View.INVISIBLE);
            cambiopassword.setText(R.string.numerodoce);
            
            Random r = new Random();
            int numuno = r.nextInt(11-1)+1;
            botononce.setText(String.valueOf(numuno));
            
            Random m = new Random();
            int numdos= m.nextInt(11-1)+1;
            numerogenerado.setText(String.valueOf(numdos));
            
            int cola = Integer.parseInt(botononce.getText().toString());
            if(numdos == cola){
                Random z = new Random();
                int numtres = z.nextInt(11-1)+1;
                numerogenerado.setText(String.valueOf(numtres));
                if(numtres == cola){
                    Random l= new Random();
                    int numtres1 = l.nextInt(11-1)+1;
                    numerogenerado.setText(String.valueOf(numtres1));
                    if(numtres1 == cola){
                        Random t = new Random();
                        int numkk = t.nextInt(11-1)+1;
                        numerogenerado.setText(String.valueOf(numkk));
                    }
                }
            }
            
            botondoce.setBackgroundDrawable(null);
            botondoce.setBackgroundResource(R.drawable.cuadradonormal);
            botontrece.setBackgroundDrawable(null);
            botontrece.setBackgroundResource(R.drawable.cuadradonormal);
            botoncatorce.setBackgroundDrawable(null);
            botoncatorce.setBackgroundResource(R.drawable.cuadradonormal);
            // botonquince is cleared too, since a failed guess on square 15 leaves its number
            // there.
            botonquince.setBackgroundDrawable(null);
            botonquince.setBackgroundResource(R.drawable.cuadradonormal);
            
            botondoce.setText("");
            botontrece.setText("");
            botoncatorce.setText("");
            botonquince.setText("");
        }
    }
    
    /**
     * Plays only when music is on. Any earlier player is released first, and looping keeps the
     * track going until saledialog or libmemoria releases it.
     */
    public void playmusica(){
        if (lamusic ==1){
            if (mpmusica!=null){
                mpmusica.release();
            }
            mpmusica = MediaPlayer.create(this, R.raw.musicarightchoice);
            mpmusica.start();
            mpmusica.setLooping(true);
        }
    }
    
    // DIALOG DIALOG DIALOG DIALOG DIALOG DIALOG DIALOG DIALOG.................
    @SuppressWarnings("ConstantConditions")
    public void saledialog(){
        //matamos antes la música
        if (mpmusica!=null){
            // The music is released first so the result clip from elsonido is heard alone.
            mpmusica.release();
        }
        
        // Builds a full-screen popup from propiodialog. The relestaseguro panel, quejuego and the
        // cambiarjuego button are hidden, leaving rel with quepasa and the acepta button.
        // resultado, set before this call, picks the background, button text and clip: 1 for a
        // loss, 2 for a win.
        final LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.propiodialog, null);
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        final PopupWindow popupWindow =  new PopupWindow(layout,  RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        
        final TextView quepasa =(TextView)layout.findViewById(R.id.quepasa);
        final TextView quejuego =(TextView)layout.findViewById(R.id.quejuego);
        final Button acepta =(Button)layout.findViewById(R.id.btncancel);
        final Button juegot =(Button)layout.findViewById(R.id.cambiarjuego);
        
        final RelativeLayout rel =(RelativeLayout)layout.findViewById(R.id.relcustom);
        final RelativeLayout relestaseguro =(RelativeLayout)layout.findViewById(R.id.relestaseguro);
            
        rel.setVisibility(View.VISIBLE);
        relestaseguro.setVisibility(View.GONE);
        quejuego.setVisibility(View.GONE);
        juegot.setVisibility(View.GONE);
        //para que cambie el dialog
        
        //Pierde
        if(resultado==1){
            // Loss: losing background, button text for going back to the map, and clip 4.
            rel.setBackgroundDrawable(null);
            rel.setBackgroundResource(R.drawable.imgpierde);
            quepasa.setVisibility(View.GONE);
            acepta.setText(R.string.volveramapa);
            sonido = 4;
            elsonido();
        }
        
        //con resultado==2 un ganatesoro muestra ese dialog
        if(resultado==2){
            // Win: winning background, button text for the prize, and clip 5.
            rel.setBackgroundDrawable(null);
            rel.setBackgroundResource(R.drawable.imggana);
            quepasa.setVisibility(View.GONE);
            acepta.setText(R.string.conseguirpremio);
            
           sonido = 5;
           elsonido(); 
        }
        
        //cancel
        acepta.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                
                // The popup is dismissed before antesresultado, which may show the ad or start
                // another activity and finish this one.
                popupWindow.dismiss();
                antesresultado();
            }
        });
        // Shown centered over the window's decor view.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    
    /**
     * Used by resultado on a loss and by onBackPressed. It reads the stored map number, default
     * "1", and starts the matching map activity, 1 to 10; any other number starts none. In every
     * case the activity then finishes and libmemoria runs.
     */
    private void vuelveamapa(){
        Datosmapa = getSharedPreferences("mapa",Context.MODE_PRIVATE);
        String quemapa = Datosmapa.getString("quemapa","1");
        // Parsed like the other stored settings; parseInt throws on non-numeric text.
        elmapa = Integer.parseInt(quemapa);
        
        if (elmapa==1){
            Intent vuelvedonjuan = new Intent(this, Mapauno.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==2){
            Intent vuelvedonjuan = new Intent(this, Mapados.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==3){
            Intent vuelvedonjuan = new Intent(this, Mapatres.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==4){
            Intent vuelvedonjuan = new Intent(this, Mapacuatro.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==5){
            Intent vuelvedonjuan = new Intent(this, Mapacinco.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==6){
            Intent vuelvedonjuan = new Intent(this, Mapaseis.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==7){
            Intent vuelvedonjuan = new Intent(this, Mapasiete.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==8){
            Intent vuelvedonjuan = new Intent(this, Mapaocho.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==9){
            Intent vuelvedonjuan = new Intent(this, Mapanueve.class);
            startActivity(vuelvedonjuan);
        }
        if (elmapa==10){
            Intent vuelvedonjuan = new Intent(this, Mapadiez.class);
            startActivity(vuelvedonjuan);
        }
        // finish only requests the end of the activity, so the views and timers are still there
        // for libmemoria to clear.
        finish();
        libmemoria();
    }
    
    /**
     * Win path from resultado: opens Ganatesoro, then finishes and clears up as the map path does.
     */
    private void terminajuego(){
        Intent intent = new Intent(this,Ganatesoro.class);
        startActivity(intent);
        finish();
        libmemoria();
///////////////////////////////////////////////////////////////////
    }
    
    /**
     * Either timer may not exist yet: startcountdown is built in onCreate, cuentaatrasjuego only
     * when the countdown ends, hence the null checks. Cancelling keeps an onFinish from firing
     * after the activity has gone and opening a popup or starting the game late.
     */
    public final void cancel(){
        if (startcountdown != null) {
            startcountdown.cancel();
        }
        if (cuentaatrasjuego != null) {
            cuentaatrasjuego.cancel();
        }
    }
    
   @Override
    public void onBackPressed(){
        // Back goes straight to the map, skipping the popup and the ad turn; resultado and the
        // stored intersti are left as they are.
        vuelveamapa();
    }
    
    @Override
    protected void onPause() {
        // Any pause ends the game: the activity finishes and libmemoria stops timers and players,
        // so a game left in the background cannot be resumed.
        super.onPause();
        finish();
        libmemoria();
    }
    
    /**
     * Clears backgrounds and text from all fifteen squares and the other views, cancels both
     * timers through cancel and releases both players. It is called from vuelveamapa, terminajuego
     * and onPause, so a single exit can reach it more than once.
     */
    private void libmemoria(){
        
        // Dropping each background detaches its drawable from the view.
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

        // Emptying the squares leaves no number for a later parse to read.
        botonuno.setText("");
        botondos.setText("");
        botontres.setText("");
        botoncuatro.setText("");
        botoncinco.setText("");
        botonseis.setText("");
        botonsiete.setText("");
        botonocho.setText("");
        botonnueve.setText("");
        botondiez.setText("");
        botononce.setText("");
        botondoce.setText("");
        botontrece.setText("");
        botoncatorce.setText("");
        botonquince.setText("");
        
        reset.setBackgroundDrawable(null);
        titulo.setBackgroundDrawable(null);
        mayor.setBackgroundDrawable(null);
        menor.setBackgroundDrawable(null);
        // The clock text is emptied before the timers are cancelled below.
        cuentaatras.setText("");
        cuentaatras.setBackgroundDrawable(null);
        // Cancelled here so neither timer ticks into the cleared cuentaatras or calls onFinish
        // after the exit.
        cancel();
        // The music player exists only if playmusica ran; on an early exit it is still null.
        if (mpmusica != null) {
            mpmusica.release();
        }
        if (mpsonido != null) {
            mpsonido.release();
        }
    }
    
}
