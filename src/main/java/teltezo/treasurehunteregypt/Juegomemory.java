package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The activity owns the whole game: every view is a field, and cross-method state lives partly in
 * int fields and partly in the text of status TextViews, so the order in which those texts are
 * written and read matters.
 */
public class Juegomemory extends Activity {

        /**
         * Interstitial ad created in onCreate; it is loaded there only when intersti is 2, and
         * antesresultado shows it only if loading has finished by the end of the game.
         */
        private InterstitialAd mInterstitialAd; /** ANUNCIOS INTERSTICIALES **/

        /**
         * mpsonido plays one short effect at a time and is released before each new effect, while
         * mpmusica plays the looping background track; libmemoria releases both.
         */
        MediaPlayer mpsonido,mpmusica;
        /**
         * primeroelegido and segundoelegido hold the cell texts of the first and second tap,
         * botonpulsadouno and botonpulsadodos hold the identifying string of the tapped buttons,
         * and botonespulsados holds the tap-state string (ceropulsados, unopulsado or dospulsados)
         * that every tap handler reads to decide which slot to fill.
         */
        TextView titulo,cuentaatras,primeroelegido,segundoelegido,
                numerodepanel,botonespulsados,botonpulsadodos,botonpulsadouno;

        /**
         * The thirty cell values; two cells form a pair when their texts are equal, and a matched
         * cell's text is overwritten with the acertadoeinvisible string, which the flip-back loop
         * uses to leave it alone.
         */
        TextView textouno, textodos, textotres, textocuatro, textocinco,
                textoseis, textosiete, textoocho, textonueve, textodiez,
                textoonce, textodoce, textotrece, textocatorce, textoquince,
                textodieciseis, textodiecisiete, textodieciocho, textodiecinueve, textoveinte,
                textoveintiuno, textoveintidos, textoveintitres, textoveinticuatro, textoveinticinco,
                textoveintiseis, textoveintisiete, textoveintiocho, textoveintinueve, textotreinta;

        /**
         * Face-down buttons, one per cell; a tap hides the button (GONE) and shows the matching
         * revealed button, and only these thirty are switched by clickablefalse and clickabletrue.
         */
        Button botonuno, botondos, botontres, botoncuatro, botoncinco,
                botonseis, botonsiete, botonocho, botonnueve, botondiez,
                botononce, botondoce, botontrece, botoncatorce, botonquince,
                botondieciseis, botondiecisiete, botondieciocho,botondiecinueve, botonveinte,
                botonveintiuno, botonveintidos,botonveintitres,botonveinticuatro,botonveinticinco,
                botonveintiseis, botonveintisiete,botonveintiocho, botonveintinueve, botontreinta;

        /**
         * Revealed buttons, index-aligned with the face-down ones; a mismatch hides them again,
         * and a match removes their background so the cell stays visually empty.
         */
        Button botonunopulsado, botondospulsado, botontrespulsado, botoncuatropulsado, botoncincopulsado,
                botonseispulsado,botonsietepulsado,botonochopulsado, botonnuevepulsado, botondiezpulsado,
                botononcepulsado, botondocepulsado, botontrecepulsado,botoncatorcepulsado, botonquincepulsado,
                botondieciseispulsado, botondiecisietepulsado, botondieciochopulsado, botondiecinuevepulsado,
                botonveintepulsado,botonveintiunopulsado, botonveintidospulsado, botonveintitrespulsado,
                botonveinticuatropulsado, botonveinticincopulsado,botonveintiseispulsado, botonveintisietepulsado,
                botonveintiochopulsado, botonveintinuevepulsado, botontreintapulsado;

        /**
         * resultado is 1 for a lost game (time out) and 2 for a won one; sonido selects the effect
         * in elsonido (1 countdown, 2 click, 3 match, 4 lose, 5 win); parejasacertadas counts
         * matched pairs up to 15; elsonid and lamusic are the stored on/off settings where 1 means
         * on; intersti alternates between 1 and 2 to decide whether an ad is shown.
         */
        int resultado, sonido,elmapa,tiempo,ayumem,parejasacertadas,
                elsonid, lamusic, cargarestepanel,intersti;
        /**
         * hapulsadocero and hapulsadouno cache the zero-chosen and one-chosen state strings so tap
         * handlers can compare against botonespulsados without a resource lookup each time.
         */
        String hapulsadocero,hapulsadouno,milis,estohatardado;
        /**
         * Delay in milliseconds between the second tap and the pair check, so the player sees both
         * revealed cells; for example a second tap at time t leads to the comparison at t + 800
         * ms, and the board is unclickable in between.
         */
        public static int unsegundo=800;

        /**
         * SharedPreferences files used by the game: tipotesoro is written on a win, mapa selects
         * the return activity, latienda gives the time bonus level, musicaysonido the audio
         * switches, paneldepartida the next panel and intersticial the ad alternation flag.
         */
        SharedPreferences Datostipotesoro, Datosmapa,Datostienda,
                Datosmusicasonido, Datospanel, Datosintersticial; /**SharedPreference*/

        /**
         * startcountdown is the five-second lead-in and cuentaatrasjuego the game timer; cancel()
         * stops whichever of them exists.
         */
        CountDownTimer cuentaatrasjuego, startcountdown; /**CONTADOR DE ESPERA**/

        /**
         * Sets up the board and kicks off the lead-in; the steps run in a fixed order because
         * later ones read values that earlier ones write (panel label, click state, audio flags).
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflating the memory layout must come first, since every findViewById below returns
            // null without it.
            setContentView(R.layout.memory);

            titulo = (TextView)findViewById(R.id.titulo);
            textouno = (TextView) findViewById(R.id.textouno);
            textodos = (TextView) findViewById(R.id.textodos);
            textotres = (TextView) findViewById(R.id.textotres);
            textocuatro = (TextView) findViewById(R.id.textocuatro);
            textocinco = (TextView) findViewById(R.id.textocinco);
            textoseis = (TextView) findViewById(R.id.textoseis);
            textosiete = (TextView) findViewById(R.id.textosiete);
            textoocho = (TextView) findViewById(R.id.textoocho);
            textonueve = (TextView) findViewById(R.id.textonueve);
            textodiez = (TextView) findViewById(R.id.textodiez);
            textoonce = (TextView) findViewById(R.id.textoonce);
            textodoce = (TextView) findViewById(R.id.textodoce);
            textotrece = (TextView) findViewById(R.id.textotrece);
            textocatorce = (TextView) findViewById(R.id.textocatorce);
            textoquince = (TextView) findViewById(R.id.textoquince);
            textodieciseis = (TextView) findViewById(R.id.textodieciseis);
            textodiecisiete = (TextView)findViewById(R.id.textodiecisiete);
            textodieciocho = (TextView)findViewById(R.id.textodieciocho);
            textodiecinueve = (TextView)findViewById(R.id.textodiecinueve);
            textoveinte = (TextView)findViewById(R.id.textoveinte);
            textoveintiuno = (TextView)findViewById(R.id.textoveintiuno);
            textoveintidos = (TextView) findViewById(R.id.textoveintidos);
            textoveintitres = (TextView) findViewById(R.id.textoveintitres);
            textoveinticuatro = (TextView) findViewById(R.id.textoveinticuatro);
            textoveinticinco = (TextView) findViewById(R.id.textoveinticinco);
            textoveintiseis = (TextView) findViewById(R.id.textoveintiseis);
            textoveintisiete = (TextView)findViewById(R.id.textoveintisiete);
            textoveintiocho = (TextView)findViewById(R.id.textoveintiocho);
            textoveintinueve = (TextView)findViewById(R.id.textoveintinueve);
            textotreinta = (TextView)findViewById(R.id.textotreinta);
            // numerodepanel shows the current panel identifier; its text is what
            // guardasiguientepanel reads and advances.
            numerodepanel = (TextView)findViewById(R.id.numerodepanel);
            cuentaatras = (TextView)findViewById(R.id.cuentaatras);
            primeroelegido = (TextView)findViewById(R.id.primeroelegido);
            segundoelegido = (TextView)findViewById(R.id.segundoelegido);
            // These three TextViews are used as game state rather than only as display, so their
            // text values drive the tap handlers and the pair check.
            botonespulsados = (TextView)findViewById(R.id.botonespulsados);
            botonpulsadouno = (TextView)findViewById(R.id.botonpulsadouno);
            botonpulsadodos = (TextView)findViewById(R.id.botonpulsadodos);

            // Face-down buttons bound in the same order as their text cells so that the nth
            // button, text and revealed button belong to one cell.
            botonuno = (Button) findViewById(R.id.botonuno);
            botondos = (Button) findViewById(R.id.botondos);
            botontres = (Button) findViewById(R.id.botontres);
            botoncuatro = (Button) findViewById(R.id.botoncuatro);
            botoncinco = (Button) findViewById(R.id.botoncinco);
            botonseis = (Button) findViewById(R.id.botonseis);
            botonsiete = (Button) findViewById(R.id.botonsiete);
            botonocho = (Button) findViewById(R.id.botonocho);
            botonnueve = (Button) findViewById(R.id.botonnueve);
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
            botonveintiseis = (Button)findViewById(R.id.botonveintiseis);
            botonveintisiete = (Button)findViewById(R.id.botonveintisiete);
            botonveintiocho = (Button)findViewById(R.id.botonveintiocho);
            botonveintinueve = (Button)findViewById(R.id.botonveintinueve);
            botontreinta = (Button)findViewById(R.id.botontreinta);

            // Revealed counterparts of the face-down buttons, bound in the same cell order.
            botonunopulsado = (Button)findViewById(R.id.botonunopulsado);
            botondospulsado = (Button)findViewById(R.id.botondospulsado);
            botontrespulsado = (Button)findViewById(R.id.botontrespulsado);
            botoncuatropulsado = (Button)findViewById(R.id.botoncuatropulsado);
            botoncincopulsado = (Button)findViewById(R.id.botoncincopulsado);
            botonseispulsado = (Button)findViewById(R.id.botonseispulsado);
            botonsietepulsado = (Button)findViewById(R.id.botonsietepulsado);
            botonochopulsado = (Button)findViewById(R.id.botonochopulsado);
            botonnuevepulsado = (Button)findViewById(R.id.botonnuevepulsado);
            botondiezpulsado = (Button)findViewById(R.id.botondiezpulsado);
            botononcepulsado = (Button)findViewById(R.id.botononcepulsado);
            botondocepulsado = (Button)findViewById(R.id.botondocepulsado);
            botontrecepulsado = (Button)findViewById(R.id.botontrecepulsado);
            botoncatorcepulsado = (Button)findViewById(R.id.botoncatorcepulsado);
            botonquincepulsado = (Button)findViewById(R.id.botonquincepulsado);
            botondieciseispulsado = (Button)findViewById(R.id.botondieciseispulsado);
            botondiecisietepulsado = (Button)findViewById(R.id.botondiecisietepulsado);
            botondieciochopulsado = (Button)findViewById(R.id.botondieciochopulsado);
            botondiecinuevepulsado = (Button)findViewById(R.id.botondiecinuevepulsado);
            botonveintepulsado = (Button)findViewById(R.id.botonveintepulsado);
            botonveintiunopulsado = (Button)findViewById(R.id.botonveintiunopulsado);
            botonveintidospulsado = (Button)findViewById(R.id.botonveintidospulsado);
            botonveintitrespulsado = (Button)findViewById(R.id.botonveintitrespulsado);
            botonveinticuatropulsado = (Button)findViewById(R.id.botonveinticuatropulsado);
            botonveinticincopulsado = (Button)findViewById(R.id.botonveinticincopulsado);
            botonveintiseispulsado = (Button)findViewById(R.id.botonveintiseispulsado);
            botonveintisietepulsado = (Button)findViewById(R.id.botonveintisietepulsado);
            botonveintiochopulsado = (Button)findViewById(R.id.botonveintiochopulsado);
            botonveintinuevepulsado = (Button)findViewById(R.id.botonveintinuevepulsado);
            botontreintapulsado = (Button)findViewById(R.id.botontreintapulsado);


            // Caching the two state strings here is needed because every tap handler compares
            // botonespulsados to them.
            hapulsadocero = getString(R.string.ceropulsados);
            // Pairs with hapulsadocero: a tap while botonespulsados equals this string fills the
            // second slot.
            hapulsadouno = getString(R.string.unopulsado);

            // The board starts locked and is only unlocked by startcountdown.onFinish, so taps
            // during the lead-in are ignored.
            clickablefalse();   /**tengo todos los botones clickable false para que no se vayan pulsando
             hasta k no hayan comenzado primero las animaciones y luego el juego comience**/

            /** ANUNCIOS INTERSTICIALES **/
            Datosintersticial = getSharedPreferences("intersticial", Context.MODE_PRIVATE);
            // The flag defaults to "2" when never saved, so the first game end ever reached tries
            // to show an ad; Integer.parseInt throws NumberFormatException if the stored text is
            // not an integer.
            intersti = Integer.parseInt(Datosintersticial.getString("interstici","2"));

            // Initializes the Mobile Ads SDK before the interstitial is created and asked to load.
            MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

            // The ad object exists in every game, because setAdListener and isLoaded are called on
            // it later even when no load was requested.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            // An ad is requested only in the state in which antesresultado may show one, so
            // nothing is loaded for games whose end skips the ad.
            if(intersti==2)
            {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }

            // Audio switches and the saved panel are read from two separate preference files.
            Datosmusicasonido= getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
            Datospanel= getSharedPreferences("paneldepartida", Context.MODE_PRIVATE);

            // Both audio settings default to "1", so sound and music are on until something writes
            // another value.
            String sharmusica =Datosmusicasonido.getString("lamusica", "1");
            String sharsonido = Datosmusicasonido.getString("elsonido", "1");
            // The saved panel label defaults to the empty string when no game has stored one yet.
            String cargarpanel = Datospanel.getString("cargarpanel", "");

            // parseInt throws on any non-numeric stored value, so whatever writes these keys must
            // store plain integers.
            lamusic = Integer.parseInt(sharmusica);
            elsonid=Integer.parseInt(sharsonido);
            // The label is set to the saved panel before Panelesmemory reads it, so the board is
            // built from the panel stored by the previous game.
            numerodepanel.setText(cargarpanel);

                if(cargarpanel== "") { //--panel aleatorio si no hay ninguno guardado
                    // Picks one of the first ten panels when the label is to be chosen randomly.
                    Random randpan = new Random();
                    // nextInt(10) returns 0 to 9, so adding 1 gives 1 to 10, matching the ten
                    // checks below; for example 0 becomes 1 and selects pareja1.
                    int aleapanel = randpan.nextInt(10) + 1;

                    if (aleapanel == 1)
                        numerodepanel.setText(R.string.pareja1);

                    if (aleapanel == 2)
                        numerodepanel.setText(R.string.pareja2);

                    if (aleapanel == 3)
                        numerodepanel.setText(R.string.pareja3);

                    if (aleapanel == 4)
                        numerodepanel.setText(R.string.pareja4);

                    if (aleapanel == 5)
                        numerodepanel.setText(R.string.pareja5);

                    if (aleapanel == 6)
                        numerodepanel.setText(R.string.pareja6);

                    if (aleapanel == 7)
                        numerodepanel.setText(R.string.pareja7);

                    if (aleapanel == 8)
                        numerodepanel.setText(R.string.pareja8);

                    if (aleapanel == 9)
                        numerodepanel.setText(R.string.pareja9);

                    if (aleapanel == 10)
                        numerodepanel.setText(R.string.pareja10);

                }

            // Every face-down button gets the not-pressed image; tap handlers later swap this to
            // pulsado before hiding the button.
            botonuno.setBackgroundResource(R.drawable.nopulsado);
            botondos.setBackgroundResource(R.drawable.nopulsado);
            botontres.setBackgroundResource(R.drawable.nopulsado);
            botoncuatro.setBackgroundResource(R.drawable.nopulsado);
            botoncinco.setBackgroundResource(R.drawable.nopulsado);
            botonseis.setBackgroundResource(R.drawable.nopulsado);
            botonsiete.setBackgroundResource(R.drawable.nopulsado);
            botonocho.setBackgroundResource(R.drawable.nopulsado);
            botonnueve.setBackgroundResource(R.drawable.nopulsado);
            botondiez.setBackgroundResource(R.drawable.nopulsado);
            botononce.setBackgroundResource(R.drawable.nopulsado);
            botondoce.setBackgroundResource(R.drawable.nopulsado);
            botontrece.setBackgroundResource(R.drawable.nopulsado);
            botoncatorce.setBackgroundResource(R.drawable.nopulsado);
            botonquince.setBackgroundResource(R.drawable.nopulsado);
            botondieciseis.setBackgroundResource(R.drawable.nopulsado);
            botondiecisiete.setBackgroundResource(R.drawable.nopulsado);
            botondieciocho.setBackgroundResource(R.drawable.nopulsado);
            botondiecinueve.setBackgroundResource(R.drawable.nopulsado);
            botonveinte.setBackgroundResource(R.drawable.nopulsado);
            botonveintiuno.setBackgroundResource(R.drawable.nopulsado);
            botonveintidos.setBackgroundResource(R.drawable.nopulsado);
            botonveintitres.setBackgroundResource(R.drawable.nopulsado);
            botonveinticuatro.setBackgroundResource(R.drawable.nopulsado);
            botonveinticinco.setBackgroundResource(R.drawable.nopulsado);
            botonveintiseis.setBackgroundResource(R.drawable.nopulsado);
            botonveintisiete.setBackgroundResource(R.drawable.nopulsado);
            botonveintiocho.setBackgroundResource(R.drawable.nopulsado);
            botonveintinueve.setBackgroundResource(R.drawable.nopulsado);
            botontreinta.setBackgroundResource(R.drawable.nopulsado);


            // Panelesmemory.panelesmedida receives the panel label, all thirty text cells and all
            // thirty revealed buttons; it runs before guardasiguientepanel so it sees the panel
            // being played, not the next one.
            Panelesmemory pam = new Panelesmemory();
            pam.panelesmedida(numerodepanel, textouno, textodos, textotres, textocuatro,
                    textocinco, textoseis, textosiete, textoocho, textonueve, textodiez, textoonce,
                    textodoce,textotrece ,textocatorce,textoquince ,textodieciseis ,textodiecisiete ,
                    textodieciocho ,textodiecinueve ,textoveinte ,textoveintiuno ,textoveintidos ,
                    textoveintitres ,textoveinticuatro ,textoveinticinco ,textoveintiseis ,
                    textoveintisiete ,textoveintiocho ,textoveintinueve ,textotreinta, botonunopulsado,
                    botondospulsado ,botontrespulsado ,botoncuatropulsado ,botoncincopulsado ,
                    botonseispulsado ,botonsietepulsado ,botonochopulsado ,botonnuevepulsado ,
                    botondiezpulsado ,botononcepulsado ,botondocepulsado ,botontrecepulsado ,
                    botoncatorcepulsado ,botonquincepulsado ,botondieciseispulsado ,
                    botondiecisietepulsado ,botondieciochopulsado ,botondiecinuevepulsado ,
                    botonveintepulsado ,botonveintiunopulsado ,botonveintidospulsado ,
                    botonveintitrespulsado ,botonveinticuatropulsado ,botonveinticincopulsado ,
                    botonveintiseispulsado ,botonveintisietepulsado ,botonveintiochopulsado ,
                    botonveintinuevepulsado ,botontreintapulsado);

            // Advances and saves the panel after the board for the current one has been set up, so
            // the following game starts on the next panel.
            guardasiguientepanel();

            // Sound 1 is the countdown effect, played once as the lead-in begins.
            sonido = 1;
            elsonido();

            // Five seconds with one-second ticks; the tick text is whole seconds from integer
            // division, so 4,999 ms remaining shows "4".
            startcountdown = new CountDownTimer(5000, 1000) {

                public void onTick(long millisUntilFinished) {
                    cuentaatras.setText(""+millisUntilFinished/1000L);
                }

                public void onFinish() {
                    // Starts the game timer before unlocking the board, so the clock is already
                    // running when the first tap can arrive.
                    cuentajuego();
                    // Unlocks all face-down buttons; buttons already GONE still receive no taps
                    // since hidden views are not touchable.
                    clickabletrue(); /** Al terminar la cuenta atras, habilito todos los botones **/
                    // Background music starts only now and only if lamusic is 1.
                    playmusica();
                }
            };
            startcountdown.start();

            // Only onAdClosed acts; the other callbacks are empty, so a failed load simply leaves
            // isLoaded false and antesresultado skips the ad.
            mInterstitialAd.setAdListener(new AdListener() {//Cuando se cierre el anuncio....
                @Override
                public void onAdLeftApplication() {}

                @Override
                public void onAdOpened() {}

                @Override
                public void onAdLoaded() {}

                // After an ad closes the flag becomes 1 and is saved, so the next game end skips
                // the ad; then the game outcome is carried out.
                @Override
                public void onAdClosed() {intersti = 1;
                    guardarintersticial();  //al cerrarse lo guardo a 1...y voy a la otra actividad resultado()
                    resultado();}

                @Override
                public void onAdFailedToLoad (int errorCode) {}
            });

        } // al cerrarse el anuncio del final, pues lanzar directamente la Activity, luego borro activity

        /**
         * Called from the dialog button; alternates ads across game ends using intersti. Example:
         * stored 2 and the ad has loaded, so it is shown and onAdClosed saves 1; at the next end
         * the 1 branch saves 2 and goes straight to resultado(); the end after that may show an ad
         * again.
         */
        private void antesresultado(){
            // In state 1 no ad is shown, the flag flips to 2 and is saved before leaving, so the
            // next game loads an ad in onCreate.
            if(intersti==1){
                intersti=2;
                guardarintersticial();
                resultado();
            }else if(intersti==2){
                // If the ad has not finished loading, the outcome runs at once and intersti stays
                // 2, so the next game end will try to show an ad again.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    resultado();
                }
            }
        }

        /**
         * Carries out the outcome chosen by whatever set resultado: 1 returns to the map, 2 opens
         * the treasure screen; any other value starts no activity.
         */
        public void resultado(){
            if (resultado == 1){
                vuelveamapa();
            }
            if (resultado == 2){
                terminajuego();
            }
        }

        /**
         * Persists intersti as a string because onCreate reads it back with getString and
         * parseInt.
         */
        public void guardarintersticial() {
            String datointersticial = String.valueOf(intersti);
            SharedPreferences.Editor editor = Datosintersticial.edit();
            // clear() wipes every key of the intersticial file before the single value is written,
            // so this file only ever holds interstici.
            editor.clear();
            editor.putString("interstici", datointersticial);
            // commit() writes synchronously, so the value is stored before resultado() starts
            // another activity.
            editor.commit();
        }

        /**
         * Reads the shop help level and starts the game timer with a length chosen from it.
         */
        private void cuentajuego(){

            Datostienda = getSharedPreferences("latienda", Context.MODE_PRIVATE);
            // Defaults to "1", the shortest time, when the shop has never stored a level.
            String ayueleg= Datostienda.getString("ayudamem", "1");
            ayumem = Integer.parseInt(ayueleg);

            // Each level adds five seconds: level 1 is 100,000 ms and level 5 is 120,000 ms; any
            // other value leaves tiempo at its field default of 0.
            if(ayumem==1){
                tiempo=100000;
            }
            if(ayumem==2){
                tiempo=105000;
            }
            if(ayumem==3){
                tiempo=110000;
            }
            if(ayumem==4){
                tiempo=115000;
            }
            if(ayumem==5){
                tiempo=120000;
            }

            // Ticks once a second and writes the remaining whole seconds; for example 99,500 ms
            // remaining shows "99".
            cuentaatrasjuego= new CountDownTimer(tiempo, 1000) { //-------------juego-------------
                public void onTick(long millisUntilFinished) {

                    cuentaatras.setText(""+millisUntilFinished/1000L);
                }

                public void onFinish() {

                    // The label is set to "0" explicitly because the last tick is not guaranteed
                    // to show zero before onFinish.
                    cuentaatras.setText("0");
                    // Running out of time marks the game as lost, which saledialog and resultado
                    // both read.
                    resultado=1;
                    saledialog();
                }
            };
            cuentaatrasjuego.start();

        }

        /**
         * Plays the effect selected by sonido, but only when the sound setting elsonid is 1; the
         * previous effect player is released first so at most one effect player exists.
         */
        private void elsonido() {

            if (elsonid == 1) {
                // Countdown effect, requested once from onCreate.
                if (sonido == 1) {
                    if (mpsonido != null) mpsonido.release();
                    mpsonido = MediaPlayer.create(this, R.raw.cuentaatras);
                    mpsonido.start(); //                                                         cuenta atras
                }
                // Click effect, requested by every tap handler.
                if (sonido == 2) {
                    if (mpsonido != null) mpsonido.release();
                    mpsonido = MediaPlayer.create(this, R.raw.click);
                    mpsonido.start(); //                                                         sonido click
                }
                // Match effect, requested by comprobarsisonpareja when the two texts are equal.
                if (sonido == 3) {
                    if (mpsonido != null) mpsonido.release();
                    mpsonido = MediaPlayer.create(this, R.raw.sonidoacierto);
                    mpsonido.start();
                }
                // Lose effect, requested by saledialog when resultado is 1.
                if (sonido == 4) {
                    if (mpsonido != null) mpsonido.release();
                    mpsonido = MediaPlayer.create(this, R.raw.sonidopierde);
                    mpsonido.start();
                }
                // Win effect, requested by saledialog when resultado is 2.
                if (sonido == 5) {
                    if (mpsonido != null) mpsonido.release();
                    mpsonido = MediaPlayer.create(this, R.raw.sonidogana);
                    mpsonido.start();
                }
            }

        }

        /**
         * Locks every face-down button; used before the lead-in ends and during the delay between
         * a second tap and the pair check, so no third cell can be revealed mid-comparison.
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
            botonveintiseis.setClickable(false);
            botonveintisiete.setClickable(false);
            botonveintiocho.setClickable(false);
            botonveintinueve.setClickable(false);
            botontreinta.setClickable(false);
        }

        /**
         * Tap handler for cell one, wired from the layout by method name; it reveals the cell,
         * then records it as the first or second choice depending on the tap state read before any
         * update.
         */
        public void botonuno(View view) {
            sonido = 2;
            elsonido();
            // The pressed image is set even though the button is hidden right after, so it shows
            // pressed if the flip-back loop makes it visible again before its background is reset.
            botonuno.setBackgroundResource(R.drawable.pulsado);
            // Hiding the face-down button also prevents a second tap on the same cell within one
            // turn.
            botonuno.setVisibility(View.GONE);
            botonunopulsado.setVisibility(View.VISIBLE);

            // The state is read once into puntodos before either branch writes, so when the first
            // branch switches the label to unopulsado the second check still compares the old
            // value and only one branch runs per tap.
            String puntodos = botonespulsados.getText().toString();
            String comprodos = textouno.getText().toString();

            // First choice: remember this cell's text and which button it was, and wait for a
            // second tap.
            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                // The button identifier string is how comprobarsisonpareja later finds which cells
                // to clear.
                botonpulsadouno.setText(R.string.botonuno);
            }

            // Second choice: store text and identifier, lock the board and schedule the comparison
            // after unsegundo ms.
            if(puntodos.equals(hapulsadouno)){
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonuno);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell two; same flow as botonuno, pairing botondos with textodos and
         * botondospulsado.
         */
        public void botondos(View view) {
            sonido = 2;
            elsonido();
            botondos.setBackgroundResource(R.drawable.pulsado);
            botondos.setVisibility(View.GONE);
            botondospulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodos.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondos);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondos);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell three; same flow as botonuno with botontres, textotres and
         * botontrespulsado.
         */
        public void botontres(View view) {
            sonido = 2;
            elsonido();
            botontres.setBackgroundResource(R.drawable.pulsado);
            botontres.setVisibility(View.GONE);
            botontrespulsado.setVisibility(View.VISIBLE);

            // Reads the tap state before changing it, so exactly one of the two branches below
            // runs for this tap.
            String puntodos = botonespulsados.getText().toString();//--------saber lo k hay k comprobar
            String comprodos = textotres.getText().toString();  //---k ha pulsado ya antes en un comprobar

            if(puntodos.equals(hapulsadocero)){ // ------------------PULSADO 1 BOTON --------------
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botontres);
            }

            // If the label holds dospulsados (a comparison is pending) neither branch runs, but
            // the board is locked then, so taps do not normally reach here.
            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botontres);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell four; same flow as botonuno with botoncuatro, textocuatro and
         * botoncuatropulsado.
         */
        public void botoncuatro(View view) {
            sonido = 2;
            elsonido();
            botoncuatro.setBackgroundResource(R.drawable.pulsado);
            botoncuatro.setVisibility(View.GONE);
            botoncuatropulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textocuatro.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botoncuatro);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botoncuatro);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell five; same flow with botoncinco, textocinco and botoncincopulsado.
         */
        public void botoncinco(View view) {
            sonido = 2;
            elsonido();
            botoncinco.setBackgroundResource(R.drawable.pulsado);
            botoncinco.setVisibility(View.GONE);
            botoncincopulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textocinco.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botoncinco);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botoncinco);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell six; same flow with botonseis, textoseis and botonseispulsado.
         */
        public void botonseis(View view) {
            sonido = 2;
            elsonido();
            botonseis.setBackgroundResource(R.drawable.pulsado);
            botonseis.setVisibility(View.GONE);
            botonseispulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoseis.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonseis);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonseis);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell seven; same flow with botonsiete, textosiete and botonsietepulsado.
         */
        public void botonsiete(View view) {
            sonido = 2;
            elsonido();
            botonsiete.setBackgroundResource(R.drawable.pulsado);
            botonsiete.setVisibility(View.GONE);
            botonsietepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textosiete.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonsiete);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonsiete);
                clickablefalse();unsegycomprobar(unsegundo);
            }

        }

        /**
         * Tap handler for cell eight; same flow with botonocho, textoocho and botonochopulsado.
         */
        public void botonocho(View view) {
            sonido = 2;
            elsonido();
            botonocho.setBackgroundResource(R.drawable.pulsado);
            botonocho.setVisibility(View.GONE);
            botonochopulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoocho.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonocho);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonocho);
                clickablefalse();unsegycomprobar(unsegundo);
            }

        }

        /**
         * Tap handler for cell nine; same flow with botonnueve, textonueve and botonnuevepulsado.
         */
        public void botonnueve(View view) {
            sonido = 2;
            elsonido();
            botonnueve.setBackgroundResource(R.drawable.pulsado);
            botonnueve.setVisibility(View.GONE);
            botonnuevepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textonueve.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonnueve);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonnueve);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell ten; same flow with botondiez, textodiez and botondiezpulsado.
         */
        public void botondiez(View view) {
            sonido = 2;
            elsonido();
            botondiez.setBackgroundResource(R.drawable.pulsado);
            botondiez.setVisibility(View.GONE);
            botondiezpulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodiez.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondiez);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondiez);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell eleven; same flow with botononce, textoonce and botononcepulsado.
         */
        public void botononce(View view) {
            sonido = 2;
            elsonido();
            botononce.setBackgroundResource(R.drawable.pulsado);
            botononce.setVisibility(View.GONE);
            botononcepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoonce.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botononce);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botononce);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twelve; same flow with botondoce, textodoce and botondocepulsado.
         */
        public void botondoce(View view) {
            sonido = 2;
            elsonido();
            botondoce.setBackgroundResource(R.drawable.pulsado);
            botondoce.setVisibility(View.GONE);
            botondocepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodoce.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondoce);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondoce);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell thirteen; same flow with botontrece, textotrece and
         * botontrecepulsado.
         */
        public void botontrece(View view) {
            sonido = 2;
            elsonido();
            botontrece.setBackgroundResource(R.drawable.pulsado);
            botontrece.setVisibility(View.GONE);
            botontrecepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textotrece.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botontrece);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botontrece);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell fourteen; same flow with botoncatorce, textocatorce and
         * botoncatorcepulsado.
         */
        public void botoncatorce(View view) {
            sonido = 2;
            elsonido();
            botoncatorce.setBackgroundResource(R.drawable.pulsado);
            botoncatorce.setVisibility(View.GONE);
            botoncatorcepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textocatorce.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botoncatorce);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botoncatorce);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell fifteen; same flow with botonquince, textoquince and
         * botonquincepulsado.
         */
        public void botonquince(View view) {
            sonido = 2;
            elsonido();
            botonquince.setBackgroundResource(R.drawable.pulsado);
            botonquince.setVisibility(View.GONE);
            botonquincepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoquince.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonquince);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonquince);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell sixteen; same flow with botondieciseis, textodieciseis and
         * botondieciseispulsado.
         */
        public void botondieciseis(View view) {
            sonido = 2;
            elsonido();
            botondieciseis.setBackgroundResource(R.drawable.pulsado);
            botondieciseis.setVisibility(View.GONE);
            botondieciseispulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodieciseis.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondieciseis);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondieciseis);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell seventeen; same flow with botondiecisiete, textodiecisiete and
         * botondiecisietepulsado.
         */
        public void botondiecisiete(View view) {
            sonido = 2;
            elsonido();
            botondiecisiete.setBackgroundResource(R.drawable.pulsado);
            botondiecisiete.setVisibility(View.GONE);
            botondiecisietepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodiecisiete.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondiecisiete);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondiecisiete);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell eighteen; same flow with botondieciocho, textodieciocho and
         * botondieciochopulsado.
         */
        public void botondieciocho(View view) {
            sonido = 2;
            elsonido();
            botondieciocho.setBackgroundResource(R.drawable.pulsado);
            botondieciocho.setVisibility(View.GONE);
            botondieciochopulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodieciocho.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondieciocho);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondieciocho);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell nineteen; same flow with botondiecinueve, textodiecinueve and
         * botondiecinuevepulsado.
         */
        public void botondiecinueve(View view) {
            sonido = 2;
            elsonido();
            botondiecinueve.setBackgroundResource(R.drawable.pulsado);
            botondiecinueve.setVisibility(View.GONE);
            botondiecinuevepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textodiecinueve.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botondiecinueve);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botondiecinueve);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty; same flow with botonveinte, textoveinte and
         * botonveintepulsado.
         */
        public void botonveinte(View view) {
            sonido = 2;
            elsonido();
            botonveinte.setBackgroundResource(R.drawable.pulsado);
            botonveinte.setVisibility(View.GONE);
            botonveintepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveinte.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveinte);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveinte);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-one; same flow with botonveintiuno, textoveintiuno and
         * botonveintiunopulsado.
         */
        public void botonveintiuno(View view) {
            sonido = 2;
            elsonido();
            botonveintiuno.setBackgroundResource(R.drawable.pulsado);
            botonveintiuno.setVisibility(View.GONE);
            botonveintiunopulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintiuno.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintiuno);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintiuno);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-two; same flow with botonveintidos, textoveintidos and
         * botonveintidospulsado.
         */
        public void botonveintidos(View view) {
            sonido = 2;
            elsonido();
            botonveintidos.setBackgroundResource(R.drawable.pulsado);
            botonveintidos.setVisibility(View.GONE);
            botonveintidospulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintidos.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintidos);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintidos);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-three; same flow with botonveintitres, textoveintitres and
         * botonveintitrespulsado.
         */
        public void botonveintitres(View view) {
            sonido = 2;
            elsonido();
            botonveintitres.setBackgroundResource(R.drawable.pulsado);
            botonveintitres.setVisibility(View.GONE);
            botonveintitrespulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintitres.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintitres);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintitres);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-four; same flow with botonveinticuatro, textoveinticuatro
         * and botonveinticuatropulsado.
         */
        public void botonveinticuatro(View view) {
            sonido = 2;
            elsonido();
            botonveinticuatro.setBackgroundResource(R.drawable.pulsado);
            botonveinticuatro.setVisibility(View.GONE);
            botonveinticuatropulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveinticuatro.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveinticuatro);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveinticuatro);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-five; same flow with botonveinticinco, textoveinticinco and
         * botonveinticincopulsado.
         */
        public void botonveinticinco(View view) {
            sonido = 2;
            elsonido();
            botonveinticinco.setBackgroundResource(R.drawable.pulsado);
            botonveinticinco.setVisibility(View.GONE);
            botonveinticincopulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveinticinco.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveinticinco);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveinticinco);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-six; same flow with botonveintiseis, textoveintiseis and
         * botonveintiseispulsado.
         */
        public void botonveintiseis(View view) {
            sonido = 2;
            elsonido();
            botonveintiseis.setBackgroundResource(R.drawable.pulsado);
            botonveintiseis.setVisibility(View.GONE);
            botonveintiseispulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintiseis.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintiseis);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintiseis);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-seven; same flow with botonveintisiete, textoveintisiete and
         * botonveintisietepulsado.
         */
        public void botonveintisiete(View view) {
            sonido = 2;
            elsonido();
            botonveintisiete.setBackgroundResource(R.drawable.pulsado);
            botonveintisiete.setVisibility(View.GONE);
            botonveintisietepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintisiete.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintisiete);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintisiete);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-eight; same flow with botonveintiocho, textoveintiocho and
         * botonveintiochopulsado.
         */
        public void botonveintiocho(View view) {
            sonido = 2;
            elsonido();
            botonveintiocho.setBackgroundResource(R.drawable.pulsado);
            botonveintiocho.setVisibility(View.GONE);
            botonveintiochopulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintiocho.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintiocho);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintiocho);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell twenty-nine; same flow with botonveintinueve, textoveintinueve and
         * botonveintinuevepulsado.
         */
        public void botonveintinueve(View view) {
            sonido = 2;
            elsonido();
            botonveintinueve.setBackgroundResource(R.drawable.pulsado);
            botonveintinueve.setVisibility(View.GONE);
            botonveintinuevepulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textoveintinueve.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botonveintinueve);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botonveintinueve);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }

        /**
         * Tap handler for cell thirty; same flow with botontreinta, textotreinta and
         * botontreintapulsado; a new cell needs its own handler, string identifier and entries in
         * both comparison loops.
         */
        public void botontreinta(View view) {
            sonido = 2;
            elsonido();
            botontreinta.setBackgroundResource(R.drawable.pulsado);
            botontreinta.setVisibility(View.GONE);
            botontreintapulsado.setVisibility(View.VISIBLE);

            String puntodos = botonespulsados.getText().toString();
            String comprodos = textotreinta.getText().toString();

            if(puntodos.equals(hapulsadocero)){
                botonespulsados.setText(R.string.unopulsado);
                primeroelegido.setText(comprodos);
                botonpulsadouno.setText(R.string.botontreinta);
            }

            if(puntodos.equals(hapulsadouno)){//---------------------------PULSADO 2 BOTONES  ------
                botonespulsados.setText(R.string.dospulsados);
                segundoelegido.setText(comprodos);
                botonpulsadodos.setText(R.string.botontreinta);
                clickablefalse();unsegycomprobar(unsegundo);
            }
        }


        /**
         * Posts the pair check to the main thread's message queue after segundodos milliseconds,
         * so both revealed cells stay on screen for that delay while the board stays locked.
         */
        public void unsegycomprobar(int segundodos){
            // A Handler created without a Looper argument binds to the calling thread's Looper;
            // tap handlers run on the UI thread, so the check also runs there and may touch views.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    comprobarsisonpareja();
                }
            }, segundodos);
        }

        /**
         * Unlocks all face-down buttons; called when the lead-in ends and at the start of every
         * pair check.
         */
        public void clickabletrue(){
            botonuno.setClickable(true);
            botondos.setClickable(true);
            botontres.setClickable(true);
            botoncuatro.setClickable(true);
            botoncinco.setClickable(true);
            botonseis.setClickable(true);
            botonsiete.setClickable(true);
            botonocho.setClickable(true);
            botonnueve.setClickable(true);
            botondiez.setClickable(true);
            botononce.setClickable(true);
            botondoce.setClickable(true);
            botontrece.setClickable(true);
            botoncatorce.setClickable(true);
            botonquince.setClickable(true);
            botondieciseis.setClickable(true);
            botondiecisiete.setClickable(true);
            botondieciocho.setClickable(true);
            botondiecinueve.setClickable(true);
            botonveinte.setClickable(true);
            botonveintiuno.setClickable(true);
            botonveintidos.setClickable(true);
            botonveintitres.setClickable(true);
            botonveinticuatro.setClickable(true);
            botonveinticinco.setClickable(true);
            botonveintiseis.setClickable(true);
            botonveintisiete.setClickable(true);
            botonveintiocho.setClickable(true);
            botonveintinueve.setClickable(true);
            botontreinta.setClickable(true);
        }

        /**
         * Decides the outcome of a two-cell turn from the texts and identifiers stored by the tap
         * handlers, then resets the tap state to zero chosen in both branches.
         */
        public void  comprobarsisonpareja(){

            // The board is unlocked before the result is applied; face-down buttons of matched
            // cells stay GONE, so only unmatched cells can be tapped again.
            clickabletrue();

            String comprobar1 = primeroelegido.getText().toString();
            String comprobar2 = segundoelegido.getText().toString();
            String compnumuno = botonpulsadouno.getText().toString();
            String compnumdos = botonpulsadodos.getText().toString();

            // Cells match when their stored texts are equal; for example if textouno and textoocho
            // hold the same text, tapping one then eight gives equal strings here.
            if(comprobar1.equals(comprobar2)){
                sonido=3;
                elsonido();
                // Thirty cells hold fifteen pairs, so the count reaching 15 means the board is
                // cleared.
                parejasacertadas++;
                //----------si acierta hacer ke el texto del acierto y el fondo desaparezca--------------

                botonespulsados.setText(R.string.ceropulsados);

                // Win path: store the treasure type, mark the result as won, stop the game timer
                // and show the end dialog.
                if(parejasacertadas==15){ //------si ha acertado todo (15 parejas!!)----------

                    Datostipotesoro = getSharedPreferences("tipotesoro", Context.MODE_PRIVATE);
                    // The stored treasure type is the localized normal string, read back elsewhere
                    // from the tesoro key.
                    String queceltipo = getString(R.string.normal);

                    SharedPreferences.Editor editor = Datostipotesoro.edit();
                    // clear() removes all keys in tipotesoro before writing tesoro, so only that
                    // one value remains in the file.
                    editor.clear();
                    editor. putString("tesoro", queceltipo);
                    editor.commit();

                    resultado=2;
                    // Cancelling the game timer stops its onFinish from later marking the game as
                    // lost and opening a second dialog.
                    if(cuentaatrasjuego!=null)
                        cuentaatrasjuego.cancel();
                    // The dialog is shown before the last pair is cleared below; the cell clearing
                    // still runs after it.
                    saledialog();
                }

                // Clears the cell whose identifier was stored by the first tap: the revealed
                // button loses its background and the text becomes the matched marker, which keeps
                // the flip-back loop from ever restoring it.
                if(compnumuno.equals(getString(R.string.botonuno))){
                    botonunopulsado.setBackgroundDrawable(null);
                    textouno.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondos))){
                    botondospulsado.setBackgroundDrawable(null);
                    textodos.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botontres))){
                    botontrespulsado.setBackgroundDrawable(null);
                    textotres.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botoncuatro))){
                    botoncuatropulsado.setBackgroundDrawable(null);
                    textocuatro.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botoncinco))){
                    botoncincopulsado.setBackgroundDrawable(null);
                    textocinco.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonseis))){
                    botonseispulsado.setBackgroundDrawable(null);
                    textoseis.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonsiete))){
                    botonsietepulsado.setBackgroundDrawable(null);
                    textosiete.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonocho))){
                    botonochopulsado.setBackgroundDrawable(null);
                    textoocho.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonnueve))){
                    botonnuevepulsado.setBackgroundDrawable(null);
                    textonueve.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondiez))){
                    botondiezpulsado.setBackgroundDrawable(null);
                    textodiez.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botononce))){
                    botononcepulsado.setBackgroundDrawable(null);
                    textoonce.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondoce))){
                    botondocepulsado.setBackgroundDrawable(null);
                    textodoce.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botontrece))){
                    botontrecepulsado.setBackgroundDrawable(null);
                    textotrece.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botoncatorce))){
                    botoncatorcepulsado.setBackgroundDrawable(null);
                    textocatorce.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonquince))){
                    botonquincepulsado.setBackgroundDrawable(null);
                    textoquince.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondieciseis))){
                    botondieciseispulsado.setBackgroundDrawable(null);
                    textodieciseis.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondiecisiete))){
                    botondiecisietepulsado.setBackgroundDrawable(null);
                    textodiecisiete.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondieciocho))){
                    botondieciochopulsado.setBackgroundDrawable(null);
                    textodieciocho.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botondiecinueve))){
                    botondiecinuevepulsado.setBackgroundDrawable(null);
                    textodiecinueve.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveinte))){
                    botonveintepulsado.setBackgroundDrawable(null);
                    textoveinte.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintiuno))){
                    botonveintiunopulsado.setBackgroundDrawable(null);
                    textoveintiuno.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintidos))){
                    botonveintidospulsado.setBackgroundDrawable(null);
                    textoveintidos.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintitres))){
                    botonveintitrespulsado.setBackgroundDrawable(null);
                    textoveintitres.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveinticuatro))){
                    botonveinticuatropulsado.setBackgroundDrawable(null);
                    textoveinticuatro.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveinticinco))){
                    botonveinticincopulsado.setBackgroundDrawable(null);
                    textoveinticinco.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintiseis))){
                    botonveintiseispulsado.setBackgroundDrawable(null);
                    textoveintiseis.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintisiete))){
                    botonveintisietepulsado.setBackgroundDrawable(null);
                    textoveintisiete.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintiocho))){
                    botonveintiochopulsado.setBackgroundDrawable(null);
                    textoveintiocho.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botonveintinueve))){
                    botonveintinuevepulsado.setBackgroundDrawable(null);
                    textoveintinueve.setText(R.string.acertadoeinvisible);
                }

                if(compnumuno.equals(getString(R.string.botontreinta))){
                    botontreintapulsado.setBackgroundDrawable(null);
                    textotreinta.setText(R.string.acertadoeinvisible);
                }

                // Same clearing for the cell stored by the second tap; each of the two identifiers
                // is matched against all thirty button strings.
                if(compnumdos.equals(getString(R.string.botonuno))){
                    botonunopulsado.setBackgroundDrawable(null);
                    textouno.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondos))){
                    botondospulsado.setBackgroundDrawable(null);
                    textodos.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botontres))){
                    botontrespulsado.setBackgroundDrawable(null);
                    textotres.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botoncuatro))){
                    botoncuatropulsado.setBackgroundDrawable(null);
                    textocuatro.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botoncinco))){
                    botoncincopulsado.setBackgroundDrawable(null);
                    textocinco.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonseis))){
                    botonseispulsado.setBackgroundDrawable(null);
                    textoseis.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonsiete))){
                    botonsietepulsado.setBackgroundDrawable(null);
                    textosiete.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonocho))){
                    botonochopulsado.setBackgroundDrawable(null);
                    textoocho.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonnueve))){
                    botonnuevepulsado.setBackgroundDrawable(null);
                    textonueve.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondiez))){
                    botondiezpulsado.setBackgroundDrawable(null);
                    textodiez.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botononce))){
                    botononcepulsado.setBackgroundDrawable(null);
                    textoonce.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondoce))){
                    botondocepulsado.setBackgroundDrawable(null);
                    textodoce.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botontrece))){
                    botontrecepulsado.setBackgroundDrawable(null);
                    textotrece.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botoncatorce))){
                    botoncatorcepulsado.setBackgroundDrawable(null);
                    textocatorce.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonquince))){
                    botonquincepulsado.setBackgroundDrawable(null);
                    textoquince.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondieciseis))){
                    botondieciseispulsado.setBackgroundDrawable(null);
                    textodieciseis.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondiecisiete))){
                    botondiecisietepulsado.setBackgroundDrawable(null);
                    textodiecisiete.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondieciocho))){
                    botondieciochopulsado.setBackgroundDrawable(null);
                    textodieciocho.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botondiecinueve))){
                    botondiecinuevepulsado.setBackgroundDrawable(null);
                    textodiecinueve.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveinte))){
                    botonveintepulsado.setBackgroundDrawable(null);
                    textoveinte.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintiuno))){
                    botonveintiunopulsado.setBackgroundDrawable(null);
                    textoveintiuno.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintidos))){
                    botonveintidospulsado.setBackgroundDrawable(null);
                    textoveintidos.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintitres))){
                    botonveintitrespulsado.setBackgroundDrawable(null);
                    textoveintitres.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveinticuatro))){
                    botonveinticuatropulsado.setBackgroundDrawable(null);
                    textoveinticuatro.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveinticinco))){
                    botonveinticincopulsado.setBackgroundDrawable(null);
                    textoveinticinco.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintiseis))){
                    botonveintiseispulsado.setBackgroundDrawable(null);
                    textoveintiseis.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintisiete))){
                    botonveintisietepulsado.setBackgroundDrawable(null);
                    textoveintisiete.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintiocho))){
                    botonveintiochopulsado.setBackgroundDrawable(null);
                    textoveintiocho.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botonveintinueve))){
                    botonveintinuevepulsado.setBackgroundDrawable(null);
                    textoveintinueve.setText(R.string.acertadoeinvisible);
                }

                if(compnumdos.equals(getString(R.string.botontreinta))){
                    botontreintapulsado.setBackgroundDrawable(null);
                    textotreinta.setText(R.string.acertadoeinvisible);
                }

            }else{

                // Mismatch path: reset the tap state, then restore every cell that has not been
                // matched yet.
                botonespulsados.setText(R.string.ceropulsados);

                // All thirty texts are read so the loop below can skip cells already carrying the
                // matched marker.
                String uno =textouno.getText().toString();
                String dos =textodos.getText().toString();
                String tres =textotres.getText().toString();
                String cuatro =textocuatro.getText().toString();
                String cinco =textocinco.getText().toString();
                String seis =textoseis.getText().toString();
                String siete =textosiete.getText().toString();
                String ocho =textoocho.getText().toString();
                String nueve =textonueve.getText().toString();
                String diez =textodiez.getText().toString();
                String once =textoonce.getText().toString();
                String doce =textodoce.getText().toString();
                String trece =textotrece.getText().toString();
                String catorce =textocatorce.getText().toString();
                String quince =textoquince.getText().toString();
                String dieciseis =textodieciseis.getText().toString();
                String diecisiete =textodiecisiete.getText().toString();
                String dieciocho =textodieciocho.getText().toString();
                String diecinueve =textodiecinueve.getText().toString();
                String veinte =textoveinte.getText().toString();
                String veintiuno =textoveintiuno.getText().toString();
                String veintidos =textoveintidos.getText().toString();
                String veintitres =textoveintitres.getText().toString();
                String veinticuatro =textoveinticuatro.getText().toString();
                String veinticinco =textoveinticinco.getText().toString();
                String veintiseis =textoveintiseis.getText().toString();
                String veintisiete =textoveintisiete.getText().toString();
                String veintiocho =textoveintiocho.getText().toString();
                String veintinueve =textoveintinueve.getText().toString();
                String treinta =textotreinta.getText().toString();
                // The matched marker is compared by value, so a cell text equal to it would be
                // treated as already matched.
                String acertadoinvisible = getString(R.string.acertadoeinvisible);

                // Each unmatched cell is flipped back by showing its face-down button and hiding
                // its revealed one; this resets every unmatched cell, not just the two from this
                // turn.
                if (!uno.equals(acertadoinvisible)) {
                    botonuno.setVisibility(View.VISIBLE);
                    botonunopulsado.setVisibility(View.GONE);
                }

                if (!dos.equals(acertadoinvisible)) {
                    botondos.setVisibility(View.VISIBLE);
                    botondospulsado.setVisibility(View.GONE);
                }

                if (!tres.equals(acertadoinvisible)) {
                    botontres.setVisibility(View.VISIBLE);
                    botontrespulsado.setVisibility(View.GONE);
                }

                if (!cuatro.equals(acertadoinvisible)) {
                    botoncuatro.setVisibility(View.VISIBLE);
                    botoncuatropulsado.setVisibility(View.GONE);
                }

                if (!cinco.equals(acertadoinvisible)) {
                    botoncinco.setVisibility(View.VISIBLE);
                    botoncincopulsado.setVisibility(View.GONE);
                }

                if (!seis.equals(acertadoinvisible)) {
                    botonseis.setVisibility(View.VISIBLE);
                    botonseispulsado.setVisibility(View.GONE);
                }

                if (!siete.equals(acertadoinvisible)) {
                    botonsiete.setVisibility(View.VISIBLE);
                    botonsietepulsado.setVisibility(View.GONE);
                }

                if (!ocho.equals(acertadoinvisible)) {
                    botonocho.setVisibility(View.VISIBLE);
                    botonochopulsado.setVisibility(View.GONE);
                }

                if (!nueve.equals(acertadoinvisible)) {
                    botonnueve.setVisibility(View.VISIBLE);
                    botonnuevepulsado.setVisibility(View.GONE);
                }

                if (!diez.equals(acertadoinvisible)) {
                    botondiez.setVisibility(View.VISIBLE);
                    botondiezpulsado.setVisibility(View.GONE);
                }

                if (!once.equals(acertadoinvisible)) {
                    botononce.setVisibility(View.VISIBLE);
                    botononcepulsado.setVisibility(View.GONE);
                }

                if (!doce.equals(acertadoinvisible)) {
                    botondoce.setVisibility(View.VISIBLE);
                    botondocepulsado.setVisibility(View.GONE);
                }

                if (!trece.equals(acertadoinvisible)) {
                    botontrece.setVisibility(View.VISIBLE);
                    botontrecepulsado.setVisibility(View.GONE);
                }

                if (!catorce.equals(acertadoinvisible)) {
                    botoncatorce.setVisibility(View.VISIBLE);
                    botoncatorcepulsado.setVisibility(View.GONE);
                }

                if (!quince.equals(acertadoinvisible)) {
                    botonquince.setVisibility(View.VISIBLE);
                    botonquincepulsado.setVisibility(View.GONE);
                }

                if (!dieciseis.equals(acertadoinvisible)) {
                    botondieciseis.setVisibility(View.VISIBLE);
                    botondieciseispulsado.setVisibility(View.GONE);
                }

                if (!diecisiete.equals(acertadoinvisible)) {
                    botondiecisiete.setVisibility(View.VISIBLE);
                    botondiecisietepulsado.setVisibility(View.GONE);
                }

                if (!dieciocho.equals(acertadoinvisible)) {
                    botondieciocho.setVisibility(View.VISIBLE);
                    botondieciochopulsado.setVisibility(View.GONE);
                }

                if (!diecinueve.equals(acertadoinvisible)) {
                    botondiecinueve.setVisibility(View.VISIBLE);
                    botondiecinuevepulsado.setVisibility(View.GONE);
                }

                if (!veinte.equals(acertadoinvisible)) {
                    botonveinte.setVisibility(View.VISIBLE);
                    botonveintepulsado.setVisibility(View.GONE);
                }

                if (!veintiuno.equals(acertadoinvisible)) {
                    botonveintiuno.setVisibility(View.VISIBLE);
                    botonveintiunopulsado.setVisibility(View.GONE);
                }

                if (!veintidos.equals(acertadoinvisible)) {
                    botonveintidos.setVisibility(View.VISIBLE);
                    botonveintidospulsado.setVisibility(View.GONE);
                }

                if (!veintitres.equals(acertadoinvisible)) {
                    botonveintitres.setVisibility(View.VISIBLE);
                    botonveintitrespulsado.setVisibility(View.GONE);
                }

                if (!veinticuatro.equals(acertadoinvisible)) {
                    botonveinticuatro.setVisibility(View.VISIBLE);
                    botonveinticuatropulsado.setVisibility(View.GONE);
                }

                if (!veinticinco.equals(acertadoinvisible)) {
                    botonveinticinco.setVisibility(View.VISIBLE);
                    botonveinticincopulsado.setVisibility(View.GONE);
                }

                if (!veintiseis.equals(acertadoinvisible)) {
                    botonveintiseis.setVisibility(View.VISIBLE);
                    botonveintiseispulsado.setVisibility(View.GONE);
                }

                if (!veintisiete.equals(acertadoinvisible)) {
                    botonveintisiete.setVisibility(View.VISIBLE);
                    botonveintisietepulsado.setVisibility(View.GONE);
                }

                if (!veintiocho.equals(acertadoinvisible)) {
                    botonveintiocho.setVisibility(View.VISIBLE);
                    botonveintiochopulsado.setVisibility(View.GONE);
                }

                if (!veintinueve.equals(acertadoinvisible)) {
                    botonveintinueve.setVisibility(View.VISIBLE);
                    botonveintinuevepulsado.setVisibility(View.GONE);
                }

                if (!treinta.equals(acertadoinvisible)) {
                    botontreinta.setVisibility(View.VISIBLE);
                    botontreintapulsado.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Advances the panel label by one, from pareja1 through pareja20 and back from pareja20 to
         * pareja1, and saves it as the panel for the next game.
         */
        public void guardasiguientepanel() {

            // The current label is captured before any change, and every check below compares this
            // captured value, so after pareja1 becomes pareja2 the next check does not also fire
            // and move it on to pareja3.
            String proxpanel = numerodepanel.getText().toString();

            String pareja1 = getString(R.string.pareja1);
            String pareja2 = getString(R.string.pareja2);
            String pareja3 = getString(R.string.pareja3);
            String pareja4 = getString(R.string.pareja4);
            String pareja5 = getString(R.string.pareja5);
            String pareja6 = getString(R.string.pareja6);
            String pareja7 = getString(R.string.pareja7);
            String pareja8 = getString(R.string.pareja8);
            String pareja9 = getString(R.string.pareja9);
            String pareja10 = getString(R.string.pareja10);
            String pareja11 = getString(R.string.pareja11);
            String pareja12 = getString(R.string.pareja12);
            String pareja13 = getString(R.string.pareja13);
            String pareja14 = getString(R.string.pareja14);
            String pareja15 = getString(R.string.pareja15);
            String pareja16 = getString(R.string.pareja16);
            String pareja17 = getString(R.string.pareja17);
            String pareja18 = getString(R.string.pareja18);
            String pareja19 = getString(R.string.pareja19);
            String pareja20 = getString(R.string.pareja20);


            // Example: a game played on pareja1 stores pareja2, so the next game loads pareja2.
            if(proxpanel.equals(pareja1)){
                numerodepanel.setText(R.string.pareja2);
            }

            if(proxpanel.equals(pareja2)){
                numerodepanel.setText(R.string.pareja3);
            }

            if(proxpanel.equals(pareja3)){
                numerodepanel.setText(R.string.pareja4);
            }

            if(proxpanel.equals(pareja4)){
                numerodepanel.setText(R.string.pareja5);
            }

            if(proxpanel.equals(pareja5)){
                numerodepanel.setText(R.string.pareja6);
            }


            if(proxpanel.equals(pareja6)){
                numerodepanel.setText(R.string.pareja7);
            }


            if(proxpanel.equals(pareja7)){
                numerodepanel.setText(R.string.pareja8);
            }

            if(proxpanel.equals(pareja8)){
                numerodepanel.setText(R.string.pareja9);
            }

            if(proxpanel.equals(pareja9)){
                numerodepanel.setText(R.string.pareja10);
            }

            if(proxpanel.equals(pareja10)) {
                numerodepanel.setText(R.string.pareja11);
            }

            if(proxpanel.equals(pareja11)){
                numerodepanel.setText(R.string.pareja12);
            }

            if(proxpanel.equals(pareja12)){
                numerodepanel.setText(R.string.pareja13);
            }

            if(proxpanel.equals(pareja13)){
                numerodepanel.setText(R.string.pareja14);
            }

            if(proxpanel.equals(pareja14)){
                numerodepanel.setText(R.string.pareja15);
            }


            if(proxpanel.equals(pareja15)){
                numerodepanel.setText(R.string.pareja16);
            }

            if(proxpanel.equals(pareja16)){
                numerodepanel.setText(R.string.pareja17);
            }

            if(proxpanel.equals(pareja17)){
                numerodepanel.setText(R.string.pareja18);
            }

            if(proxpanel.equals(pareja18)){
                numerodepanel.setText(R.string.pareja19);
            }

            if(proxpanel.equals(pareja19)){
                numerodepanel.setText(R.string.pareja20);
            }

            // The last panel wraps to the first, keeping the saved value inside the twenty known
            // panels.
            if(proxpanel.equals(pareja20)){
                numerodepanel.setText(R.string.pareja1);
            }


            // If the label matched none of the twenty strings, it is saved unchanged.
            String guardarpanel = numerodepanel.getText().toString();

            SharedPreferences.Editor editor = Datospanel.edit();
            // clear() drops every key in paneldepartida before cargarpanel is written, so only
            // this key is kept.
            editor.clear();
            editor.putString("cargarpanel", guardarpanel);
            // commit() stores the next panel synchronously, before the game can end and start
            // another activity.
            editor.commit();

        }

        /**
         * Starts the looping background track only when the music setting is 1, releasing any
         * earlier player first so only one music player exists.
         */
        public void playmusica(){
            if (lamusic == 1) {
                if (mpmusica != null) mpmusica.release();
                mpmusica = MediaPlayer.create(this, R.raw.musicamemory);
                mpmusica.start();
                // Looping is set after start, so the track repeats for the whole game until
                // libmemoria releases it.
                mpmusica.setLooping(true);
            }
        }

        /**
         * Shows the end-of-game popup for the current resultado and hands the single button to
         * antesresultado; resultado must be set before this is called.
         */
        public void saledialog() {
            LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent, since the PopupWindow owns it rather than a
            // view group of the activity.
            View layout = inflater.inflate(R.layout.propiodialog, null);

            // MATCH_PARENT in both directions makes the popup cover the whole window, so the board
            // behind it cannot be tapped.
            final PopupWindow pwindo = new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            TextView quepasa = (TextView) layout.findViewById(R.id.quepasa);
            TextView quejuego = (TextView) layout.findViewById(R.id.quejuego);

            Button btnCancel = (Button) layout.findViewById(R.id.btncancel);
            Button cambiarjuego = (Button) layout.findViewById(R.id.cambiarjuego);

            RelativeLayout relcustom = (RelativeLayout)layout.findViewById(R.id.relcustom);
            RelativeLayout relestaseguro = (RelativeLayout)layout.findViewById(R.id.relestaseguro);

            // The layout holds two panels; only the custom result panel is used here and the
            // confirmation panel stays hidden.
            relcustom.setVisibility(View.VISIBLE);
            relestaseguro.setVisibility(View.GONE);

            // The game title and the change-game button are hidden, so only the result image and
            // one button remain.
            quejuego.setVisibility(View.GONE);
            cambiarjuego.setVisibility(View.GONE); /** NO HACE FALTA OPCION DE ELIGER ACERTIJO **/

            // Lost game: lose image, back-to-map label and the lose effect.
            if(resultado==1){
                relcustom.setBackgroundDrawable(null);
                relcustom.setBackgroundResource(R.drawable.imgpierde);
                quepasa.setVisibility(View.GONE);
                btnCancel.setText(R.string.volveramapa);
                sonido=4;
                elsonido();
            }

            // Won game: win image, claim-prize label and the win effect.
            if(resultado==2){
                relcustom.setBackgroundDrawable(null);
                relcustom.setBackgroundResource(R.drawable.imggana);
                quepasa.setVisibility(View.GONE);
                btnCancel.setText(R.string.conseguirpremio);
                sonido=5;
                elsonido();
            }

            // The popup is dismissed before antesresultado runs, because that call may show an ad
            // or start another activity.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwindo.dismiss();
                    antesresultado();
                    }

            });

            // Shown centered over the decor view of the activity window with no offset.
            pwindo.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

        /**
         * Returns to the map the player came from, selected by the stored quemapa value, then ends
         * this activity and releases its resources.
         */
        private void vuelveamapa(){

            Datosmapa= getSharedPreferences("mapa", Context.MODE_PRIVATE); // esto es para
            // Defaults to "1", the first map, when no map has been stored.
            String quemapa = Datosmapa.getString("quemapa", "1"); //--------------------entrar en el
            elmapa = Integer.parseInt(quemapa); //---------------------------------------------mapa correcto

            // Values 1 to 10 each open one map activity; any other value starts nothing and the
            // activity still finishes below.
            if(elmapa==1) {
                startActivity(new Intent(this, Mapauno.class));
            }
            if(elmapa==2) {
                startActivity(new Intent(this, Mapados.class));
            }
            if(elmapa==3) {
                startActivity(new Intent(this, Mapatres.class));
            }
            if(elmapa==4) {
                startActivity(new Intent(this, Mapacuatro.class));
            }
            if(elmapa==5) {
                startActivity(new Intent(this, Mapacinco.class));
            }
            if(elmapa==6) {
                startActivity(new Intent(this, Mapaseis.class));
            }
            if(elmapa==7) {
                startActivity(new Intent(this, Mapasiete.class));
            }
            if(elmapa==8) {
                startActivity(new Intent(this, Mapaocho.class));
            }
            if(elmapa==9) {
                startActivity(new Intent(this, Mapanueve.class));
            }
            if(elmapa==10) {
                startActivity(new Intent(this, Mapadiez.class));
            }
            // finish() runs after startActivity, so the map is launched before this screen closes.
            finish();
            // Timers are cancelled here too, so neither the lead-in nor the game timer can fire on
            // the finishing activity.
            libmemoria();
        }

        /**
         * Won path: opens the treasure screen, then closes the game and releases its resources.
         */
        private void terminajuego(){
            startActivity(new Intent(this, Ganatesoro.class));
            finish();
            libmemoria();
        }

        /**
         * Stops whichever countdown timers have been created; the null checks cover the game timer
         * not existing yet when leaving during the lead-in.
         */
        public final void cancel() {

            if (startcountdown != null) {
                startcountdown.cancel();
            }

            if(cuentaatrasjuego!=null){ cuentaatrasjuego.cancel();}
        }

        /**
         * Back from any point of the game, including the lead-in, leaves to the map without
         * showing the end dialog.
         */
        @Override
        public void onBackPressed() {
            vuelveamapa();
        }

        /**
         * Any pause ends the game: the activity finishes and frees its timers and players, so a
         * game cannot be resumed.
         */
        protected void onPause() {
            super.onPause();
            finish();
            libmemoria();//-------libero memoria para k vaya ligero
        }

        /**
         * Drops button and label backgrounds, clears the countdown text, stops both timers and
         * releases both media players; it may run more than once when the activity both ends a
         * game and is paused.
         */
        private void libmemoria(){

            titulo.setBackgroundDrawable(null);
            cuentaatras.setBackgroundDrawable(null);
            cuentaatras.setText("");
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
            botonveintiseis.setBackgroundDrawable(null);
            botonveintisiete.setBackgroundDrawable(null);
            botonveintiocho.setBackgroundDrawable(null);
            botonveintinueve.setBackgroundDrawable(null);
            botontreinta.setBackgroundDrawable(null);

            // Timers are cancelled before the players are released.
            this.cancel();
            if (mpmusica != null) mpmusica.release();
            if (mpsonido != null) mpsonido.release();
        }

        /**
         * On destroy, detaches drawable callbacks and removes all views under the root layout,
         * then requests a garbage collection.
         */
        @Override
        protected void onDestroy(){
            super.onDestroy();

            // linearjuego is the root of the memory layout, so the walk covers every view of the
            // board.
            unbindDrawables(findViewById(R.id.linearjuego));
            // System.gc() is only a request; the runtime may ignore it.
            System.gc();
        }

        /**
         * Depth-first walk: clears the background drawable's callback on each view, recursing into
         * children before removing them from their parent group.
         */
        private void unbindDrawables(View view) {
            if (view.getBackground() != null) {
                // A drawable keeps its view as callback; setting it to null breaks the link from
                // the drawable back to the view.
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                // Children are visited before removeAllViews, so every descendant is processed
                // while it is still attached and reachable by index.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }

}
