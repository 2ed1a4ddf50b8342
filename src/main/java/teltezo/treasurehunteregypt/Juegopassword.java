/*
 * Runs a timed game where the player rebuilds a fifteen-digit code, one digit at a time, by
 * pressing the digit button that matches a randomly shown digit. onCreate resets the slots, loads
 * sound, music and ad settings from SharedPreferences, and starts a five-second lead-in timer;
 * when it finishes, cuentajuego starts the game timer and the buttons come alive. Each press goes
 * through a pulsa handler to elsiguiente on a match or hafallado on a miss. Filling slot 15 or
 * running out of time sets resultado and opens saledialog. Its button goes through antesresultado,
 * which may show an interstitial, then resultado opens the treasure screen or the chosen map and
 * this activity finishes.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.app.Dialog;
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

public class Juegopassword extends Activity {

    /**
     * Preference files read or written here: shop upgrades, current map, treasure type,
     * music/sound switches and the stored interstitial turn.
     */
    SharedPreferences Datostienda,Datosmapa,Datostipotesoro,Datosmusicasonido,Datosintersticial;

    /**
     * Created in onCreate. An ad is only requested when the stored turn says one is due.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Each player is released before it is replaced, so at most one music player and one effect
     * player exist at a time.
     */
    MediaPlayer mpmusica,mpsonido;

    /**
     * lamusic and elsonid are 1 when music or effects are on. intersti is 2 when an ad is due and
     * 1 when it is skipped. sonido picks the effect for elsonido (1 to 4). tiempo is the game
     * length in ms. resultado is 0 while playing, 1 for timeout and 2 for a win.
     */
    int lamusic,elsonid,ayupas,elmapa,intersti,sonido,tiempo,resultado;

    /**
     * startcountdown is the five-second lead-in; cuentaatrasjuego is the game timer, created only
     * when the lead-in ends, so it can be null before that.
     */
    CountDownTimer cuentaatrasjuego,startcountdown;

    /**
     * cambiopassword holds the number of the slot now being filled, as text. numerogenerado holds
     * the digit the player must press next. Both are read back with Integer.parseInt, so they must
     * always hold plain integers.
     */
    TextView titulo,cambiopassword,numerogenerado,cuentaatras;

    /**
     * The fifteen code slots, filled in order from botonuno to botonquince.
     */
    TextView botonuno,botondos,botontres,botoncuatro,botoncinco,botonseis,botonsiete,botonocho,botonnueve,botondiez,
    botononce,botondoce,botontrece,botoncatorce,botonquince;

    /**
     * Digit buttons; each one's label text is parsed as the digit it stands for, so the labels
     * must be plain numbers.
     */
    Button el0,el1,el2,el3,el4,el5,el6,el7,el8,el9;

    LinearLayout linearjuegos,juegomayormenor,de0a4,de5a9;

    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view used below must exist in this layout, or the findViewById casts and later
        // calls fail.
        setContentView(R.layout.eleccioncorrecta);
//INICIALIZACION DE LAS VARIABLES
        cuentaatras=(TextView)findViewById(R.id.cuentaatras);
        titulo=(TextView)findViewById(R.id.titulo);
        cambiopassword=(TextView)findViewById(R.id.cambiopassword);
        botonuno=(TextView)findViewById(R.id.botonuno);
        botondos=(TextView)findViewById(R.id.botondos);
        botontres=(TextView)findViewById(R.id.botontres);
        botoncuatro=(TextView)findViewById(R.id.botoncuatro);
        botoncinco=(TextView)findViewById(R.id.botoncinco);
        botonseis=(TextView)findViewById(R.id.botonseis);
        botonsiete=(TextView)findViewById(R.id.botonsiete);
        botonocho=(TextView)findViewById(R.id.botonocho);
        botonnueve=(TextView)findViewById(R.id.botonnueve);
        botondiez=(TextView)findViewById(R.id.botondiez);
        botononce=(TextView)findViewById(R.id.botononce);
        botondoce=(TextView)findViewById(R.id.botondoce);
        botontrece=(TextView)findViewById(R.id.botontrece);
        botoncatorce=(TextView)findViewById(R.id.botoncatorce);
        botonquince=(TextView)findViewById(R.id.botonquince);
        numerogenerado=(TextView)findViewById(R.id.numerogenerado);
        el0=(Button)findViewById(R.id.el0);
        el1=(Button)findViewById(R.id.el1);
        el2=(Button)findViewById(R.id.el2);
        el3=(Button)findViewById(R.id.el3);
        el4=(Button)findViewById(R.id.el4);
        el5=(Button)findViewById(R.id.el5);
        el6=(Button)findViewById(R.id.el6);
        el7=(Button)findViewById(R.id.el7);
        el8=(Button)findViewById(R.id.el8);
        el9=(Button)findViewById(R.id.el9);
//INICIALIZAMOS LINEARLAYOUTS
        linearjuegos=(LinearLayout)findViewById(R.id.linearjuegos);
        juegomayormenor=(LinearLayout)findViewById(R.id.juegomayormenor);
        de0a4=(LinearLayout)findViewById(R.id.de0a4);
        de5a9=(LinearLayout)findViewById(R.id.de5a9);
//ACTIVAMOS Y DESACTIVAMOS LINEARLAYUT PARA QUE NO SE VEA LO QUE CORRESPONDE SOLO EN ALGUN JUEGO
        juegomayormenor.setVisibility(View.GONE);
        de0a4.setVisibility(View.VISIBLE);
        de5a9.setVisibility(View.VISIBLE);
//FONDO DE LANTALLA Y TITULOS
        linearjuegos.setBackgroundResource(R.color.negro);
        
        // Each slot starts masked with the asterisk string on the fff background, so no digit of
        // an earlier game stays on screen.
        titulo.setBackgroundDrawable(null);
        titulo.setBackgroundResource(R.drawable.titulopassword);
        
        botonuno.setBackgroundDrawable(null);
        botonuno.setBackgroundResource(R.drawable.fff);
        botonuno.setText(R.string.asterisco);
        
        botondos.setBackgroundDrawable(null);
        botondos.setBackgroundResource(R.drawable.fff);
        botondos.setText(R.string.asterisco);
        
        botontres.setBackgroundDrawable(null);
        botontres.setBackgroundResource(R.drawable.fff);
        botontres.setText(R.string.asterisco);
        
        botoncuatro.setBackgroundDrawable(null);
        botoncuatro.setBackgroundResource(R.drawable.fff);
        botoncuatro.setText(R.string.asterisco);
        
        botoncinco.setBackgroundDrawable(null);
        botoncinco.setBackgroundResource(R.drawable.fff);
        botoncinco.setText(R.string.asterisco);
        
        botonseis.setBackgroundDrawable(null);
        botonseis.setBackgroundResource(R.drawable.fff);
        botonseis.setText(R.string.asterisco);
        
        botonsiete.setBackgroundDrawable(null);
        botonsiete.setBackgroundResource(R.drawable.fff);
        botonsiete.setText(R.string.asterisco);
        
        botonocho.setBackgroundDrawable(null);
        botonocho.setBackgroundResource(R.drawable.fff);
        botonocho.setText(R.string.asterisco);
        
        botonnueve.setBackgroundDrawable(null);
        botonnueve.setBackgroundResource(R.drawable.fff);
        botonnueve.setText(R.string.asterisco);
        
        botondiez.setBackgroundDrawable(null);
        botondiez.setBackgroundResource(R.drawable.fff);
        botondiez.setText(R.string.asterisco);
        
        botononce.setBackgroundDrawable(null);
        botononce.setBackgroundResource(R.drawable.fff);
        botononce.setText(R.string.asterisco);
        
        botondoce.setBackgroundDrawable(null);
        botondoce.setBackgroundResource(R.drawable.fff);
        botondoce.setText(R.string.asterisco);
        
        botontrece.setBackgroundDrawable(null);
        botontrece.setBackgroundResource(R.drawable.fff);
        botontrece.setText(R.string.asterisco);
        
        botoncatorce.setBackgroundDrawable(null);
        botoncatorce.setBackgroundResource(R.drawable.fff);
        botoncatorce.setText(R.string.asterisco);
        
        botonquince.setBackgroundDrawable(null);
        botonquince.setBackgroundResource(R.drawable.fff);
        botonquince.setText(R.string.asterisco);
//ACTIVAMOS LA PUBLICIDAD INTERSTICIAL SI SE PUEDE
        Datosintersticial = getSharedPreferences("intersticial", Context.MODE_PRIVATE);
        // The default "2" means an ad is due the very first time this screen ends, before anything
        // has been saved.
        String interst = Datosintersticial.getString("interstici", "2");
        intersti=(Integer.parseInt(interst));

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad is only requested when due. When intersti is 1, isLoaded is never checked,
        // because antesresultado skips the ad.
        if(intersti==2){
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
//CARGAMOS DE MEMORIA SI MUSICA O SONIDOS O NO
        Datosmusicasonido = getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
        // Both switches default to "1" (on) until the settings screen saves something else.
        String m=Datosmusicasonido.getString("lamusica", "1");
        String s=Datosmusicasonido.getString("elsonido", "1");
        lamusic=Integer.parseInt(m);
        elsonid=Integer.parseInt(s);
//INICIALIZACION UN PAR DE VARIABLES UTILES
        cambiopassword.setText(R.string.numerouno);
        // Digit buttons stay unclickable during the lead-in, so a press can't parse the
        // still-empty numerogenerado.
        el0.setClickable(false);
        el1.setClickable(false);
        el2.setClickable(false);
        el3.setClickable(false);
        el4.setClickable(false);
        el5.setClickable(false);
        el6.setClickable(false);
        el7.setClickable(false);
        el8.setClickable(false);
        el9.setClickable(false);
        // Effect 1 is the countdown sound, played once as the lead-in starts.
        sonido=1;
        elsonido();
//CUENTA ATRAS INICIAL; AL TERMINAR EMPIEZA EL JUEGO Y SE ACTIVAN LOS BOTONES
        startcountdown=new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cuentaatras.setText(""+millisUntilFinished / 1000);
            }
            @Override
            public void onFinish() {
                // The game timer and music start first, then the first target digit is drawn; only
                // after that are the buttons enabled, so every press finds a digit to compare.
                cuentajuego();
                playmusica();
                // Math.random() is in [0,1), so times 10 cast to int gives a digit from 0 to 9,
                // e.g. 0.73 becomes 7.
                numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));
                el0.setClickable(true);
                el1.setClickable(true);
                el2.setClickable(true);
                el3.setClickable(true);
                el4.setClickable(true);
                el5.setClickable(true);
                el6.setClickable(true);
                el7.setClickable(true);
                el8.setClickable(true);
                el9.setClickable(true);
            }
        };
        startcountdown.start();
        // After the ad closes, the turn is set to 1 (skip next time) and saved, and only then does
        // the flow move on to resultado. The player leaves this screen only after dismissing the
        // ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {}
            @Override public void onAdFailedToLoad(int codigoError) {}
            @Override public void onAdOpened() {}
            @Override public void onAdLeftApplication() {}
            @Override public void onAdClosed() {intersti=1;guardarintersticial();resultado();}
        });
    }
//////////////////////////////////////////////FIN DE ONCREATE O DE ALLANOS EL AMBIENTE////////////////////////////////////////////////////////////

//ALTERNA EL INTERSTICIAL: SI TOCA SE MUESTRA (SI ESTA CARGADO) Y SI NO SE PASA DIRECTAMENTE AL RESULTADO
private void antesresultado(){
    // Alternates ads between game endings. With a stored 1 it saves 2 and goes straight on; with 2
    // it shows the ad, and onAdClosed saves 1. If the ad isn't loaded, intersti stays 2, so the
    // next ending tries again.
    if(intersti==1){intersti=2;guardarintersticial();resultado();}
    else if(intersti==2){
        if (mInterstitialAd.isLoaded()) {mInterstitialAd.show();}
        else{resultado();}
    }
}
//////////////////////////////////////////////////DECISORA DE TIRAR PANTALLLA ATRAS O SALIR DEL TODO DEL JUEGO//////////////////////////////////////
public void resultado(){
    // resultado 1 (timeout) leads back to the map and 2 (code complete) to the treasure screen; 0
    // does nothing.
    if(resultado==1){vuelveamapa();}
    if(resultado==2){terminajuego();}
}
/////////////////////////////////////////////GUARDA EL VALOR DEL INTERSTICIAL EN LA MEMORIA/////////////////////////////////////////
public void guardarintersticial(){
    // clear() empties the whole "intersticial" file before the one key is written. commit writes
    // synchronously, so the value is stored before the next screen starts.
    String interst= String.valueOf(intersti);
    SharedPreferences.Editor editor = Datosintersticial.edit();
    editor.clear();
    editor.putString("interstici", interst);
    editor.commit();
}
//////////////////////////////////////////////CUENTA ATRAS DEL JUEGO/////////////////////////////////////////
private void cuentajuego(){
    // The store's "ayudapas" level sets the game length: level 1 is 40000 ms and each level adds
    // 5000, up to 60000 ms at level 5. Any other value leaves tiempo as it was.
    Datostienda = getSharedPreferences("latienda", Context.MODE_PRIVATE);
    String a = Datostienda.getString("ayudapas", "1");
    ayupas=Integer.parseInt(a);
    if(ayupas==1){tiempo=40000;}
    if(ayupas==2){tiempo=45000;}
    if(ayupas==3){tiempo=50000;}
    if(ayupas==4){tiempo=55000;}
    if(ayupas==5){tiempo=60000;}
    // Ticks once a second, showing whole seconds left in the same view the lead-in used.
    cuentaatrasjuego=new CountDownTimer(tiempo,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            cuentaatras.setText(""+millisUntilFinished / 1000);
        }
        @Override
        public void onFinish() {
            // Time's up: shows 0, marks the game lost and opens the result popup, even if some
            // slots are filled.
            cuentaatras.setText("0");resultado=1;saledialog();
        }
    };
    cuentaatrasjuego.start();
}
//////////////////////////////////////////////EL SONIDO DE LOS CLICK, Y DE LOS DIFERENTES FINALES/////////////////////////////////////////
private void elsonido(){
    // Nothing plays when effects are off. Otherwise the code in sonido picks the clip: 1
    // countdown, 2 correct digit, 3 loss, 4 win. The previous effect player is released first, so
    // a new click cuts off the last sound.
    if(elsonid==1){
        if(sonido==1){
            if(mpsonido!=null){mpsonido.release();}
            mpsonido = MediaPlayer.create(this, R.raw.cuentaatras);
            mpsonido.start();}
        if(sonido==2){
            if(mpsonido!=null){mpsonido.release();}
            mpsonido = MediaPlayer.create(this, R.raw.sonidoacierto);
            mpsonido.start();}
        if(sonido==3){
            if(mpsonido!=null){mpsonido.release();}
            mpsonido = MediaPlayer.create(this, R.raw.sonidopierde);
            mpsonido.start();}
        if(sonido==4){
            if(mpsonido!=null){mpsonido.release();}
            mpsonido = MediaPlayer.create(this, R.raw.sonidogana);
            mpsonido.start();}
    }
}
//////////////////////////////////////////////PONE TODOS LOS BOTONES CON EL FONDO DE NO PULSADO/////////////////////////////////////////
public void nopulsados(){
    // Puts every digit button back to the unpressed background; the pulsa handlers call this
    // before highlighting the one just pressed.
    el1.setBackgroundDrawable(null);
    el1.setBackgroundResource(R.drawable.botonko);
    el2.setBackgroundDrawable(null);
    el2.setBackgroundResource(R.drawable.botonko);
    el3.setBackgroundDrawable(null);
    el3.setBackgroundResource(R.drawable.botonko);
    el4.setBackgroundDrawable(null);
    el4.setBackgroundResource(R.drawable.botonko);
    el5.setBackgroundDrawable(null);
    el5.setBackgroundResource(R.drawable.botonko);
    el6.setBackgroundDrawable(null);
    el6.setBackgroundResource(R.drawable.botonko);
    el7.setBackgroundDrawable(null);
    el7.setBackgroundResource(R.drawable.botonko);
    el8.setBackgroundDrawable(null);
    el8.setBackgroundResource(R.drawable.botonko);
    el9.setBackgroundDrawable(null);
    el9.setBackgroundResource(R.drawable.botonko);
    el0.setBackgroundDrawable(null);
    el0.setBackgroundResource(R.drawable.botonko);
}
//////////////////////////////////////////////////EL NUMERO SIGUIENTE DEL JUEGO!!!!!!!!!!!///////////////////////////////////////////
public void elsiguiente(){
    // Each correct press plays effect 2 before the slot advances.
    sonido=2;elsonido();
    // res is the digit just matched; comp1 is the slot being filled, read back from its on-screen
    // text.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int comp1=Integer.parseInt(cambiopassword.getText().toString());
    // For slots 1 to 14: show the digit in green in that slot, draw a new target and move the slot
    // counter on. E.g. at slot 3 with target 8, botontres shows a green 8 and cambiopassword
    // becomes the numerocuatro string. The counter moves only once, because it is read into comp1
    // before the chain, so one press fills one slot.
    if(comp1==1){botonuno.setTextColor(getResources().getColor(R.color.verde));botonuno.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerodos);}
    if(comp1==2){botondos.setTextColor(getResources().getColor(R.color.verde));botondos.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerotres);}
    if(comp1==3){botontres.setTextColor(getResources().getColor(R.color.verde));botontres.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerocuatro);}
    if(comp1==4){botoncuatro.setTextColor(getResources().getColor(R.color.verde));botoncuatro.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerocinco);}
    if(comp1==5){botoncinco.setTextColor(getResources().getColor(R.color.verde));botoncinco.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numeroseis);}
    if(comp1==6){botonseis.setTextColor(getResources().getColor(R.color.verde));botonseis.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerosiete);}
    if(comp1==7){botonsiete.setTextColor(getResources().getColor(R.color.verde));botonsiete.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numeroocho);}
    if(comp1==8){botonocho.setTextColor(getResources().getColor(R.color.verde));botonocho.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numeronueve);}
    if(comp1==9){botonnueve.setTextColor(getResources().getColor(R.color.verde));botonnueve.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerodiez);}
    if(comp1==10){botondiez.setTextColor(getResources().getColor(R.color.verde));botondiez.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numeroonce);}
    if(comp1==11){botononce.setTextColor(getResources().getColor(R.color.verde));botononce.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerodoce);}
    if(comp1==12){botondoce.setTextColor(getResources().getColor(R.color.verde));botondoce.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerotrece);}
    if(comp1==13){botontrece.setTextColor(getResources().getColor(R.color.verde));botontrece.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numerocatorce);}
    if(comp1==14){botoncatorce.setTextColor(getResources().getColor(R.color.verde));botoncatorce.setText(""+res);numerogenerado.setText(String.valueOf((int) (Math.random() * 10)));cambiopassword.setText(R.string.numeroquince);}
    // Slot 15 ends the game, so no new digit is drawn and the counter stays at 15.
    if(comp1==15){botonquince.setTextColor(getResources().getColor(R.color.verde));botonquince.setText(""+res);
        Datostipotesoro = getSharedPreferences("tipotesoro", Context.MODE_PRIVATE);
        String normal=getString(R.string.normal);
        // clear() wipes the whole "tipotesoro" file, leaving only "tesoro" set to the normal
        // string for the treasure screen.
        SharedPreferences.Editor editor = Datostipotesoro.edit();editor.clear();editor.putString("tesoro",normal);editor.commit();
        // The game timer is cancelled so its onFinish can't open a second popup marked as a loss
        // after this win.
        resultado=2;if(cuentaatrasjuego!=null){cuentaatrasjuego.cancel();}saledialog();}
}
//////////////////////////////////////////////SI FALLAN PONE EN ROJO LA CIFRA ACTUAL!!!!!!!!!!!///////////////////////////////////////////
public void hafallado(){
    // A miss only turns the current slot red. The target digit and slot stay the same and the
    // timer keeps running, so the player can try again; the next correct press sets the slot to
    // green.
    int comp1=Integer.parseInt(cambiopassword.getText().toString());
    if(comp1==1){botonuno.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==2){botondos.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==3){botontres.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==4){botoncuatro.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==5){botoncinco.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==6){botonseis.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==7){botonsiete.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==8){botonocho.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==9){botonnueve.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==10){botondiez.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==11){botononce.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==12){botondoce.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==13){botontrece.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==14){botoncatorce.setTextColor(getResources().getColor(R.color.rojo));}
    if(comp1==15){botonquince.setTextColor(getResources().getColor(R.color.rojo));}
}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsacero(View view) {
    // Each digit handler is public and takes a View, the shape Android needs for a handler named
    // in a layout onClick attribute. It compares the target digit with this button's label,
    // highlights only this button, then advances or marks a miss.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el0.getText().toString());
    nopulsados();
    el0.setBackgroundDrawable(null);
    el0.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsauno(View view) {
    // Same as pulsacero, for the button labelled by el1.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el1.getText().toString());
    nopulsados();
    el1.setBackgroundDrawable(null);
    el1.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsados(View view) {
    // Handles the el2 button; nopulsados is the separate method that resets all backgrounds.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el2.getText().toString());
    nopulsados();
    el2.setBackgroundDrawable(null);
    el2.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsatres(View view) {
    // Same check for el3.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el3.getText().toString());
    nopulsados();
    el3.setBackgroundDrawable(null);
    el3.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsacuatro(View view) {
    // Same check for el4.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el4.getText().toString());
    nopulsados();
    el4.setBackgroundDrawable(null);
    el4.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsacinco(View view) {
    // Same check for el5.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el5.getText().toString());
    nopulsados();
    el5.setBackgroundDrawable(null);
    el5.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsaseis(View view) {
    // Same check for el6.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el6.getText().toString());
    nopulsados();
    el6.setBackgroundDrawable(null);
    el6.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsasiete(View view) {
    // Same check for el7.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el7.getText().toString());
    nopulsados();
    el7.setBackgroundDrawable(null);
    el7.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsaocho(View view) {
    // Same check for el8.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el8.getText().toString());
    nopulsados();
    el8.setBackgroundDrawable(null);
    el8.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////SEGUN QUE BOTON PULSE, SE REVISA LO QUE SE PROGRAMA PARA EL MISMO/////////////////////////////////
public void pulsanueve(View view) {
    // Same check for el9.
    int res=Integer.parseInt(numerogenerado.getText().toString());
    int com=Integer.parseInt(el9.getText().toString());
    nopulsados();
    el9.setBackgroundDrawable(null);
    el9.setBackgroundResource(R.drawable.botonok);
    if(res==com){elsiguiente();}
    else{hafallado();}}
//////////////////////////////////////////////////MUSICA DE FONDO!!!!!!!!!!!///////////////////////////////////////////
public void playmusica(){
    // Background track, only when music is on. It loops, so it plays until saledialog or
    // libmemoria releases it.
    if(lamusic==1){
        if(mpmusica!=null){mpmusica.release();}
        mpmusica = MediaPlayer.create(this, R.raw.musicapassword);
        mpmusica.start();mpmusica.setLooping(true);
    }
}
//////////////////////////////////////////////MIL Y UN DIALOGOS PERSONALIZADOS DEPENDENDIENDO DE LO QUE DIGA RESULTADO/////////////////////////
public void saledialog(){
    // Music stops as soon as the result is known, before the popup is built.
    if(mpmusica!=null){mpmusica.release();}
    LayoutInflater layoutInflater
            = (LayoutInflater)getBaseContext()
            .getSystemService(LAYOUT_INFLATER_SERVICE);
    // Inflated with a null parent, because the PopupWindow supplies the container and its
    // full-screen size.
    final View myview = layoutInflater.inflate(R.layout.propiodialog, null);
    final PopupWindow popupWindow = new PopupWindow(
            myview,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
    );

    TextView tvr=(TextView)myview.findViewById(R.id.quepasa);
    TextView tvj=(TextView)myview.findViewById(R.id.quejuego);
    Button btcancel=(Button)myview.findViewById(R.id.btncancel);
    Button btconfirm=(Button)myview.findViewById(R.id.cambiarjuego);
    RelativeLayout relcus=(RelativeLayout)myview.findViewById(R.id.relcustom);
    RelativeLayout relesta=(RelativeLayout)myview.findViewById(R.id.relestaseguro);

    // The same popup layout serves other purposes: only the custom panel and a single button stay
    // visible, and the confirmation parts are hidden.
    relcus.setVisibility(View.VISIBLE);
    relesta.setVisibility(View.GONE);
    tvj.setVisibility(View.GONE);
    btconfirm.setVisibility(View.GONE);

    // Loss: loss image, back-to-map label, effect 3.
    if(resultado==1){
        relcus.setBackgroundDrawable(null);
        relcus.setBackgroundResource(R.drawable.imgpierde);
        tvr.setVisibility(View.GONE);
        btcancel.setText(R.string.volveramapa);
        sonido=3;elsonido();
    }
    // Win: win image, claim-prize label, effect 4.
    if(resultado==2){
        relcus.setBackgroundDrawable(null);
        relcus.setBackgroundResource(R.drawable.imggana);
        tvr.setVisibility(View.GONE);
        btcancel.setText(R.string.conseguirpremio);
        sonido=4;elsonido();
    }

    btcancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // dismiss the popup window
            popupWindow.dismiss();
            // Dismiss comes first so the popup doesn't stay over the ad or the next screen;
            // antesresultado then decides whether an ad comes before moving on.
            antesresultado();
        }
    });

    // Anchored to the decor view so the popup covers the whole window.
    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
}
//////////////////////////////////////////////VOLVIENDO AL MAPA/////////////////////////////////////////
private void vuelveamapa(){
    // The stored map number (default 1) picks which of the ten map screens to open. A value
    // outside 1 to 10 opens none, but this screen still finishes.
    Datosmapa = getSharedPreferences("mapa", Context.MODE_PRIVATE);
    String n = Datosmapa.getString("quemapa", "1");
    elmapa=Integer.parseInt(n);
    if(elmapa==1){startActivity(new Intent(Juegopassword.this,Mapauno.class));}
    if(elmapa==2){startActivity(new Intent(Juegopassword.this,Mapados.class));}
    if(elmapa==3){startActivity(new Intent(Juegopassword.this,Mapatres.class));}
    if(elmapa==4){startActivity(new Intent(Juegopassword.this,Mapacuatro.class));}
    if(elmapa==5){startActivity(new Intent(Juegopassword.this,Mapacinco.class));}
    if(elmapa==6){startActivity(new Intent(Juegopassword.this,Mapaseis.class));}
    if(elmapa==7){startActivity(new Intent(Juegopassword.this,Mapasiete.class));}
    if(elmapa==8){startActivity(new Intent(Juegopassword.this,Mapaocho.class));}
    if(elmapa==9){startActivity(new Intent(Juegopassword.this,Mapanueve.class));}
    if(elmapa==10){startActivity(new Intent(Juegopassword.this,Mapadiez.class));}
    // The next screen is started before finish, so the task isn't left without a visible activity;
    // libmemoria then stops timers and players.
    finish();
    libmemoria();
}
//////////////////////////////////////////////TERMINANDO EL JUEGO!!!!!!!!!!!/////////////////////////////////////////
private void terminajuego(){
    // Opens the treasure screen, which reads the "tesoro" value saved in elsiguiente.
    startActivity(new Intent(Juegopassword.this,Ganatesoro.class));
    finish();
    libmemoria();
}
////////////////////////////////////////////CANCELA LOS CONTADORAS, TANTO EL INICIAL COMO EL DEL JUEGO
public final void cancel() {
    // Both timers are null-checked, because the game timer exists only after the lead-in ends.
    if(startcountdown!= null) {
        startcountdown.cancel();
    }
    if(cuentaatrasjuego!= null) {
        cuentaatrasjuego.cancel();
    }
}
/////////////////////////////////////////////BOTON ATRAS DEL MOVIL!!!!!!!!!!!////////////////////////////////////
@Override
public void onBackPressed() {
    // Back leaves for the map at once, with no result popup and no ad; the interstitial turn
    // doesn't change.
    vuelveamapa();
}
//////////////////////////////////////////////SI PULSA EL BTN HOME!!!!!!!!!!!////////////////////////////////////////
@Override
protected void onPause() {
    // Leaving the screen for any reason ends this game for good: the activity finishes and
    // libmemoria cancels both timers, so their callbacks can't open a popup on a finished screen.
    super.onPause();
    finish();libmemoria();
}
//////////////////////////////////////////////LIBERA TODOOOO LO W CHAAAAAAAATTTTTTT!!!!!!!!!!!////////////////////////
private void libmemoria(){
    // Clears slot and button backgrounds and text, the title and the counter, then cancels the
    // timers and releases both media players. It runs on every exit path: map, treasure screen,
    // and onPause.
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

    titulo.setBackgroundDrawable(null);
    el0.setBackgroundDrawable(null);
    el1.setBackgroundDrawable(null);
    el2.setBackgroundDrawable(null);
    el3.setBackgroundDrawable(null);
    el4.setBackgroundDrawable(null);
    el5.setBackgroundDrawable(null);
    el6.setBackgroundDrawable(null);
    el7.setBackgroundDrawable(null);
    el8.setBackgroundDrawable(null);
    el9.setBackgroundDrawable(null);

    el0.setText("");
    el1.setText("");
    el2.setText("");
    el3.setText("");
    el4.setText("");
    el5.setText("");
    el6.setText("");
    el7.setText("");
    el8.setText("");
    el9.setText("");

    cuentaatras.setText("");
    cuentaatras.setBackgroundDrawable(null);

    cancel();
    if(mpmusica!=null){mpmusica.release();}
    if(mpsonido!=null){mpsonido.release();}
}
}
