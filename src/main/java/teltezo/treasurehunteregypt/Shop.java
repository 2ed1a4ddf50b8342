/*
 * Runs a shop screen where the player spends gold on tiered helps for five games and on seven
 * one-off tools, and earns 500 gold by watching a rewarded video ad. onCreate reads the gold
 * balance, the help tiers and the tool states from three shared-preference files, then sets each
 * button's background and clickability to match. Each button handler only records the choice in
 * queayuda and quecompra and calls vercompra, which opens either a confirm popup or a
 * not-enough-gold popup. Confirming updates the buttons, the counters and the gold label, then
 * saves them through guardaayudas, guardaherramientas and guardaoro. The text of the gold label
 * serves as the working balance, read back by vercompra and by the ad-closed callback.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * The activity is its own RewardedVideoAdListener, registered in onCreate, so the ad callbacks
 * further down run on this instance and can update the gold label directly.
 */
public class Shop extends Activity implements RewardedVideoAdListener {
    TextView lamoneda,oro,ayudas,shop,juegomem,juegocho,juegopap,juegoesc,juegopas,herramientas;
    Button masmonedasvideo,Spendmem1,Spendmem2,Spendmem3,Spendmem4,Spendcho1,Spendcho2,Spendcho3,Spendcho4,
            Spendpap1,Spendpap2,Spendpap3,Spendpap4,Spendesc1,Spendesc2,Spendesc3,Spendesc4,Spendpas1,Spendpas2,
            Spendpas3,Spendpas4,hpala,hhacha,hantorcha,hpico,hescalera,hbota,hpincel,hbuceo,infodos;
    /**
     * The five help counters ayumem to ayupas run from 1 to 5: a value of n means n-1 tiers of
     * that game's help are bought and button n is the next one that can be bought. The tool
     * counters use 1 for not bought and 2 for bought. x and y carry the balance and the price from
     * vercompra into the confirm click. quecompra picks the price (2 to 9), and queayuda picks the
     * help bought (11 to 54, or 0 when a tool is bought).
     */
    int monedas,ayumem,ayucho,ayupap,ayusca,ayupas,x,y,quecompra,queayuda,hachas,antorchas,picos,
            escaleras,botas,pinceles,palas,buceos,cambiapremium;
    /**
     * Each of these three preference files is cleared and rewritten as a whole by its own save
     * method, so the keys written there must match the keys and defaults read in onCreate.
     */
    SharedPreferences Datosoro,Datostienda,Datosherramientas;
    /**
     * Created in onCreate and forwarded the activity's resume, pause and destroy events below.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop);
        shop = (TextView) findViewById(R.id.shop);
        lamoneda = (TextView) findViewById(R.id.lamoneda);
        oro = (TextView) findViewById(R.id.oro);
        ayudas = (TextView) findViewById(R.id.ayudas);
        juegomem = (TextView) findViewById(R.id.juegomem);
        juegocho = (TextView) findViewById(R.id.juegocho);
        juegopap = (TextView) findViewById(R.id.juegopap);
        juegoesc = (TextView) findViewById(R.id.juegoesc);
        juegopas = (TextView) findViewById(R.id.juegopas);
        herramientas = (TextView) findViewById(R.id.herramientas);
        masmonedasvideo = (Button) findViewById(R.id.masmonedasvideo);
        Spendmem1 = (Button) findViewById(R.id.Spendmem1);
        Spendmem2 = (Button) findViewById(R.id.Spendmem2);
        Spendmem3 = (Button) findViewById(R.id.Spendmem3);
        Spendmem4 = (Button) findViewById(R.id.Spendmem4);
        Spendcho1 = (Button) findViewById(R.id.Spendcho1);
        Spendcho2 = (Button) findViewById(R.id.Spendcho2);
        Spendcho3 = (Button) findViewById(R.id.Spendcho3);
        Spendcho4 = (Button) findViewById(R.id.Spendcho4);
        Spendpap1 = (Button) findViewById(R.id.Spendpap1);
        Spendpap2 = (Button) findViewById(R.id.Spendpap2);
        Spendpap3 = (Button) findViewById(R.id.Spendpap3);
        Spendpap4 = (Button) findViewById(R.id.Spendpap4);
        Spendesc1 = (Button) findViewById(R.id.Spendesc1);
        Spendesc2 = (Button) findViewById(R.id.Spendesc2);
        Spendesc3 = (Button) findViewById(R.id.Spendesc3);
        Spendesc4 = (Button) findViewById(R.id.Spendesc4);
        Spendpas1 = (Button) findViewById(R.id.Spendpas1);
        Spendpas2 = (Button) findViewById(R.id.Spendpas2);
        Spendpas3 = (Button) findViewById(R.id.Spendpas3);
        Spendpas4 = (Button) findViewById(R.id.Spendpas4);
        hpala = (Button) findViewById(R.id.hpala);
        hhacha = (Button) findViewById(R.id.hhacha);
        hantorcha = (Button) findViewById(R.id.hantorcha);
        hpico = (Button) findViewById(R.id.hpico);
        hescalera = (Button) findViewById(R.id.hescalera);
        hbota = (Button) findViewById(R.id.hbota);
        hpincel = (Button) findViewById(R.id.hpincel);
        hbuceo = (Button) findViewById(R.id.hbuceo);
        // MobileAds is initialized before the rewarded instance is fetched. The listener is
        // attached before the first load so that load and close callbacks reach this activity.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // vamos a recuperar las monedas que tenemos a través del fichero de datos
        Datosoro = getSharedPreferences("cuantooro",Context.MODE_PRIVATE);
        // With no saved value the balance starts at "0". The label text set here is the balance
        // that vercompra and onRewardedVideoAdClosed parse later.
        String eloro = Datosoro.getString("eloro","0");
        oro.setText(eloro);

        // Miramos si tenemos ayudas ya compradas
        Datostienda = getSharedPreferences("latienda",Context.MODE_PRIVATE);
        // A missing key reads as "1", meaning no tier bought yet. Integer.parseInt below throws
        // NumberFormatException if a stored value is not a plain integer.
        String ayudamem= Datostienda.getString("ayudamem","1");
        String ayudacho= Datostienda.getString("ayudacho","1");
        String ayudapap= Datostienda.getString("ayudapap","1");
        String ayudasca= Datostienda.getString("ayudasca","1");
        String ayudapas= Datostienda.getString("ayudapas","1");
        ayumem=Integer.parseInt(ayudamem);
        ayucho=Integer.parseInt(ayudacho);
        ayupap=Integer.parseInt(ayudapap);
        ayusca=Integer.parseInt(ayudasca);
        ayupas=Integer.parseInt(ayudapas);

        // Each value of the counter maps to one layout of the four memory buttons. Buttons below
        // the counter get the ayudaok art and are disabled. The button equal to the counter is
        // left clickable as the next purchase. Buttons above it are disabled. For example, ayumem
        // 3 marks buttons 1 and 2 as done, keeps 3 clickable and locks 4, while 5 marks all four
        // as done. A value outside 1 to 5 matches no branch and leaves the buttons as the layout
        // defines them.
        if (ayumem==1){
            Spendmem2.setClickable(false);
            Spendmem3.setClickable(false);
            Spendmem4.setClickable(false);
        }

        if (ayumem==2){
            Spendmem1.setBackgroundDrawable(null);
            Spendmem1.setBackgroundResource(R.drawable.ayudaok);
            Spendmem1.setClickable(false);
            Spendmem3.setClickable(false);
            Spendmem4.setClickable(false);
        }

        if (ayumem==3){
            Spendmem1.setBackgroundDrawable(null);
            Spendmem1.setBackgroundResource(R.drawable.ayudaok);
            Spendmem1.setClickable(false);
            Spendmem2.setBackgroundDrawable(null);
            Spendmem2.setBackgroundResource(R.drawable.ayudaok);
            Spendmem2.setClickable(false);
            Spendmem4.setClickable(false);
        }

        if (ayumem==4){
            Spendmem1.setBackgroundDrawable(null);
            Spendmem1.setBackgroundResource(R.drawable.ayudaok);
            Spendmem1.setClickable(false);
            Spendmem2.setBackgroundDrawable(null);
            Spendmem2.setBackgroundResource(R.drawable.ayudaok);
            Spendmem2.setClickable(false);
            Spendmem3.setBackgroundDrawable(null);
            Spendmem3.setBackgroundResource(R.drawable.ayudaok);
            Spendmem3.setClickable(false);
        }

        if (ayumem==5){
            Spendmem1.setBackgroundDrawable(null);
            Spendmem1.setBackgroundResource(R.drawable.ayudaok);
            Spendmem1.setClickable(false);
            Spendmem2.setBackgroundDrawable(null);
            Spendmem2.setBackgroundResource(R.drawable.ayudaok);
            Spendmem2.setClickable(false);
            Spendmem3.setBackgroundDrawable(null);
            Spendmem3.setBackgroundResource(R.drawable.ayudaok);
            Spendmem3.setClickable(false);
            Spendmem4.setBackgroundDrawable(null);
            Spendmem4.setBackgroundResource(R.drawable.ayudaok);
            Spendmem4.setClickable(false);
        }

        // The same five-step ladder applies to the four cho buttons, driven by ayucho.
        if (ayucho==1){
            Spendcho2.setClickable(false);
            Spendcho3.setClickable(false);
            Spendcho4.setClickable(false);
        }

        if (ayucho==2){
            Spendcho1.setBackgroundDrawable(null);
            Spendcho1.setBackgroundResource(R.drawable.ayudaok);
            Spendcho1.setClickable(false);
            Spendcho3.setClickable(false);
            Spendcho4.setClickable(false);
        }

        if (ayucho==3){
            Spendcho1.setBackgroundDrawable(null);
            Spendcho1.setBackgroundResource(R.drawable.ayudaok);
            Spendcho1.setClickable(false);
            Spendcho2.setBackgroundDrawable(null);
            Spendcho2.setBackgroundResource(R.drawable.ayudaok);
            Spendcho2.setClickable(false);
            Spendcho4.setClickable(false);
        }

        if (ayucho==4){
            Spendcho1.setBackgroundDrawable(null);
            Spendcho1.setBackgroundResource(R.drawable.ayudaok);
            Spendcho1.setClickable(false);
            Spendcho2.setBackgroundDrawable(null);
            Spendcho2.setBackgroundResource(R.drawable.ayudaok);
            Spendcho2.setClickable(false);
            Spendcho3.setBackgroundDrawable(null);
            Spendcho3.setBackgroundResource(R.drawable.ayudaok);
            Spendcho3.setClickable(false);
        }

        if (ayucho==5){
            Spendcho1.setBackgroundDrawable(null);
            Spendcho1.setBackgroundResource(R.drawable.ayudaok);
            Spendcho1.setClickable(false);
            Spendcho2.setBackgroundDrawable(null);
            Spendcho2.setBackgroundResource(R.drawable.ayudaok);
            Spendcho2.setClickable(false);
            Spendcho3.setBackgroundDrawable(null);
            Spendcho3.setBackgroundResource(R.drawable.ayudaok);
            Spendcho3.setClickable(false);
            Spendcho4.setBackgroundDrawable(null);
            Spendcho4.setBackgroundResource(R.drawable.ayudaok);
            Spendcho4.setClickable(false);
        }

        // The same ladder applies to the pap buttons, except that bought tiers use the ayuda1ok
        // drawable. The confirm handler in vercompra uses that drawable too, so the art stays
        // consistent across restarts.
        if (ayupap==1){
            Spendpap2.setClickable(false);
            Spendpap3.setClickable(false);
            Spendpap4.setClickable(false);
        }

        if (ayupap==2){
            Spendpap1.setBackgroundDrawable(null);
            Spendpap1.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap1.setClickable(false);
            Spendpap3.setClickable(false);
            Spendpap4.setClickable(false);
        }

        if (ayupap==3){
            Spendpap1.setBackgroundDrawable(null);
            Spendpap1.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap1.setClickable(false);
            Spendpap2.setBackgroundDrawable(null);
            Spendpap2.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap2.setClickable(false);
            Spendpap4.setClickable(false);
        }

        if (ayupap==4){
            Spendpap1.setBackgroundDrawable(null);
            Spendpap1.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap1.setClickable(false);
            Spendpap2.setBackgroundDrawable(null);
            Spendpap2.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap2.setClickable(false);
            Spendpap3.setBackgroundDrawable(null);
            Spendpap3.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap3.setClickable(false);
        }

        if (ayupap==5){
            Spendpap1.setBackgroundDrawable(null);
            Spendpap1.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap1.setClickable(false);
            Spendpap2.setBackgroundDrawable(null);
            Spendpap2.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap2.setClickable(false);
            Spendpap3.setBackgroundDrawable(null);
            Spendpap3.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap3.setClickable(false);
            Spendpap4.setBackgroundDrawable(null);
            Spendpap4.setBackgroundResource(R.drawable.ayuda1ok);
            Spendpap4.setClickable(false);
        }

        // The same ladder applies to the esc buttons, driven by ayusca. The stored key for this
        // game is "ayudasca".
        if (ayusca==1){
            Spendesc2.setClickable(false);
            Spendesc3.setClickable(false);
            Spendesc4.setClickable(false);
        }

        if (ayusca==2){
            Spendesc1.setBackgroundDrawable(null);
            Spendesc1.setBackgroundResource(R.drawable.ayudaok);
            Spendesc1.setClickable(false);
            Spendesc3.setClickable(false);
            Spendesc4.setClickable(false);
        }

        if (ayusca==3){
            Spendesc1.setBackgroundDrawable(null);
            Spendesc1.setBackgroundResource(R.drawable.ayudaok);
            Spendesc1.setClickable(false);
            Spendesc2.setClickable(false);
            Spendesc2.setBackgroundDrawable(null);
            Spendesc2.setBackgroundResource(R.drawable.ayudaok);
            Spendesc2.setClickable(false);
            Spendesc2.setClickable(false);
            Spendesc4.setClickable(false);
        }

        if (ayusca==4){
            Spendesc1.setBackgroundDrawable(null);
            Spendesc1.setBackgroundResource(R.drawable.ayudaok);
            Spendesc1.setClickable(false);
            Spendesc2.setBackgroundDrawable(null);
            Spendesc2.setBackgroundResource(R.drawable.ayudaok);
            Spendesc2.setClickable(false);
            Spendesc3.setBackgroundDrawable(null);
            Spendesc3.setBackgroundResource(R.drawable.ayudaok);
            Spendesc3.setClickable(false);
        }

        if (ayusca==5){
            Spendesc1.setBackgroundDrawable(null);
            Spendesc1.setBackgroundResource(R.drawable.ayudaok);
            Spendesc1.setClickable(false);
            Spendesc2.setBackgroundDrawable(null);
            Spendesc2.setBackgroundResource(R.drawable.ayudaok);
            Spendesc2.setClickable(false);
            Spendesc3.setBackgroundDrawable(null);
            Spendesc3.setBackgroundResource(R.drawable.ayudaok);
            Spendesc3.setClickable(false);
            Spendesc4.setBackgroundDrawable(null);
            Spendesc4.setBackgroundResource(R.drawable.ayudaok);
            Spendesc4.setClickable(false);
        }

        // The same ladder applies to the four pas buttons, driven by ayupas.
        if (ayupas==1){
            Spendpas2.setClickable(false);
            Spendpas3.setClickable(false);
            Spendpas4.setClickable(false);
        }

        if (ayupas==2){
            Spendpas1.setBackgroundDrawable(null);
            Spendpas1.setBackgroundResource(R.drawable.ayudaok);
            Spendpas1.setClickable(false);
            Spendpas3.setClickable(false);
            Spendpas4.setClickable(false);
        }

        if (ayupas==3){
            Spendpas1.setBackgroundDrawable(null);
            Spendpas1.setBackgroundResource(R.drawable.ayudaok);
            Spendpas1.setClickable(false);
            Spendpas2.setBackgroundDrawable(null);
            Spendpas2.setBackgroundResource(R.drawable.ayudaok);
            Spendpas2.setClickable(false);
            Spendpas4.setClickable(false);
        }

        if (ayupas==4){
            Spendpas1.setBackgroundDrawable(null);
            Spendpas1.setBackgroundResource(R.drawable.ayudaok);
            Spendpas1.setClickable(false);
            Spendpas2.setBackgroundDrawable(null);
            Spendpas2.setBackgroundResource(R.drawable.ayudaok);
            Spendpas2.setClickable(false);
            Spendpas3.setBackgroundDrawable(null);
            Spendpas3.setBackgroundResource(R.drawable.ayudaok);
            Spendpas3.setClickable(false);
        }

        if (ayupas==5){
            Spendpas1.setBackgroundDrawable(null);
            Spendpas1.setBackgroundResource(R.drawable.ayudaok);
            Spendpas1.setClickable(false);
            Spendpas2.setBackgroundDrawable(null);
            Spendpas2.setBackgroundResource(R.drawable.ayudaok);
            Spendpas2.setClickable(false);
            Spendpas3.setBackgroundDrawable(null);
            Spendpas3.setBackgroundResource(R.drawable.ayudaok);
            Spendpas3.setClickable(false);
            Spendpas4.setBackgroundDrawable(null);
            Spendpas4.setBackgroundResource(R.drawable.ayudaok);
            Spendpas4.setClickable(false);
        }

        // Miramos si tenemos herramientas compradas

        Datosherramientas = getSharedPreferences("herramientas",Context.MODE_PRIVATE);
        // A missing tool key reads as "1", meaning not bought; after a purchase guardaherramientas
        // stores "2".
        String hacha=Datosherramientas.getString("hacha","1");
        String antorcha=Datosherramientas.getString("antorcha","1");
        String pico=Datosherramientas.getString("pico","1");
        String escalera=Datosherramientas.getString("escalera","1");
        String bota=Datosherramientas.getString("bota","1");
        String pincel=Datosherramientas.getString("pincel","1");
        String buceo=Datosherramientas.getString("buceo","1");
        hachas=Integer.parseInt(hacha);
        antorchas=Integer.parseInt(antorcha);
        picos=Integer.parseInt(pico);
        escaleras=Integer.parseInt(escalera);
        botas=Integer.parseInt(bota);
        pinceles=Integer.parseInt(pincel);
        buceos=Integer.parseInt(buceo);

        // A value of 1 shows the buy art and leaves the button clickable. A value of 2 shows the
        // ok art and disables the button, so a tool cannot be bought twice from this screen. The
        // same pair of checks repeats for the other six tools below.
        if (hachas==1){
            hhacha.setBackgroundDrawable(null);
            hhacha.setBackgroundResource(R.drawable.hachabuy);
        }

        if (hachas==2){
            hhacha.setBackgroundDrawable(null);
            hhacha.setBackgroundResource(R.drawable.hachaok);
            hhacha.setClickable(false);
        }

        if (antorchas==1){
            hantorcha.setBackgroundDrawable(null);
            hantorcha.setBackgroundResource(R.drawable.antorchabuy);
        }

        if (antorchas==2){
            hantorcha.setBackgroundDrawable(null);
            hantorcha.setBackgroundResource(R.drawable.antorchaok);
            hantorcha.setClickable(false);
        }

        if (picos==1){
            hpico.setBackgroundDrawable(null);
            hpico.setBackgroundResource(R.drawable.picobuy);
        }

        if (picos==2){
            hpico.setBackgroundDrawable(null);
            hpico.setBackgroundResource(R.drawable.picook);
            hpico.setClickable(false);
        }

        if (escaleras==1){
            hescalera.setBackgroundDrawable(null);
            hescalera.setBackgroundResource(R.drawable.escalerabuy);
        }

        if (escaleras==2){
            hescalera.setBackgroundDrawable(null);
            hescalera.setBackgroundResource(R.drawable.escaleraok);
            hescalera.setClickable(false);
        }

        if (botas==1){
            hbota.setBackgroundDrawable(null);
            hbota.setBackgroundResource(R.drawable.botabuy);
        }

        if (botas==2){
            hbota.setBackgroundDrawable(null);
            hbota.setBackgroundResource(R.drawable.botaok);
            hbota.setClickable(false);
        }

        if (pinceles==1){
            hpincel.setBackgroundDrawable(null);
            hpincel.setBackgroundResource(R.drawable.pincelbuy);
        }

        if (pinceles==2){
            hpincel.setBackgroundDrawable(null);
            hpincel.setBackgroundResource(R.drawable.pincelok);
            hpincel.setClickable(false);
        }

        if (buceos==1){
            hbuceo.setBackgroundDrawable(null);
            hbuceo.setBackgroundResource(R.drawable.buceobuy);
        }

        if (buceos==2){
            hbuceo.setBackgroundDrawable(null);
            hbuceo.setBackgroundResource(R.drawable.buceook);
            hbuceo.setClickable(false);
        }
    }

    /**
     * Requests a new rewarded video for the given ad unit with a fresh AdRequest. It is called
     * once from onCreate and again each time a video closes, so that a new video is ready for the
     * next tap.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    /**
     * Click handler for the video button. If no video has finished loading yet, the tap does
     * nothing and no message is shown.
     */
    public void vervideo(View view){
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * Converts the five help counters back to strings under the keys onCreate reads. clear() runs
     * first, so afterwards the file holds exactly these five keys. commit() writes synchronously
     * before returning. It is called after each confirmed help purchase, once the counter has been
     * advanced.
     */
    public void guardaayudas(){
        String ayudaqmem=String.valueOf(ayumem);
        String ayudaqcho=String.valueOf(ayucho);
        String ayudaqpap=String.valueOf(ayupap);
        String ayudaqsca=String.valueOf(ayusca);
        String ayudaqpas=String.valueOf(ayupas);
        SharedPreferences.Editor editor = Datostienda.edit();
        editor.clear();
        editor.putString("ayudamem",ayudaqmem);
        editor.putString("ayudacho",ayudaqcho);
        editor.putString("ayudapap",ayudaqpap);
        editor.putString("ayudasca",ayudaqsca);
        editor.putString("ayudapas",ayudaqpas);
        editor.commit();
    }

    /**
     * The help handlers encode the choice as a two-digit queayuda: the tens digit picks the game
     * (1 mem, 2 cho, 3 pap, 4 esc, 5 pas) and the units digit picks the tier 1 to 4. quecompra 9
     * sets the price to 1000 in vercompra, and it also makes sure no tool branch runs on confirm.
     */
    public void memory1(View v){
        queayuda=11;
        quecompra=9;
        vercompra();
    }

    public void memory2(View v){
        queayuda=12;
        quecompra=9;
        vercompra();
    }

    public void memory3(View v){
        queayuda=13;
        quecompra=9;
        vercompra();
    }

    public void memory4(View v){
        queayuda=14;
        quecompra=9;
        vercompra();
    }


    /**
     * The cho tiers use codes 21 to 24, with the same help price code 9.
     */
    public void choice1(View v){
        queayuda=21;
        quecompra=9;
        vercompra();
    }

    public void choice2(View v){
        queayuda=22;
        quecompra=9;
        vercompra();
    }

    public void choice3(View v){
        queayuda=23;
        quecompra=9;
        vercompra();
    }

    public void choice4(View v){
        queayuda=24;
        quecompra=9;
        vercompra();
    }

    /**
     * The pap tiers use codes 31 to 34, with the same help price code 9.
     */
    public void papiro1(View v){
        queayuda=31;
        quecompra=9;
        vercompra();
    }

    public void papiro2(View v){
        queayuda=32;
        quecompra=9;
        vercompra();
    }

    public void papiro3(View v){
        queayuda=33;
        quecompra=9;
        vercompra();
    }

    public void papiro4(View v){
        queayuda=34;
        quecompra=9;
        vercompra();
    }

    /**
     * The esc tiers use codes 41 to 44; they advance ayusca on confirm.
     */
    public void escarabajo1(View v){
        queayuda=41;
        quecompra=9;
        vercompra();
    }

    public void escarabajo2(View v){
        queayuda=42;
        quecompra=9;
        vercompra();
    }

    public void escarabajo3(View v){
        queayuda=43;
        quecompra=9;
        vercompra();
    }

    public void escarabajo4(View v){
        queayuda=44;
        quecompra=9;
        vercompra();
    }

    /**
     * The pas tiers use codes 51 to 54, with the same help price code 9.
     */
    public void pass1(View v){
        queayuda=51;
        quecompra=9;
        vercompra();
    }

    public void pass2(View v){
        queayuda=52;
        quecompra=9;
        vercompra();
    }

    public void pass3(View v){
        queayuda=53;
        quecompra=9;
        vercompra();
    }

    public void pass4(View v){
        queayuda=54;
        quecompra=9;
        vercompra();
    }

    /**
     * Reads the current balance from the gold label, looks up the price for quecompra, and then
     * builds one of two popups from the propiodialog layout. One popup asks for confirmation and
     * applies the purchase; the other only says there is not enough gold. Nothing is saved until
     * the confirm button is pressed.
     */
    public void vercompra(){
        // Parsing the label text throws NumberFormatException if the label does not hold a plain
        // integer.
        x=Integer.parseInt(oro.getText().toString());
        // Price table: 2 hacha 10, 3 antorcha 15, 4 pico 30, 5 escalera 50, 6 bota 70, 7 pincel
        // 80, 8 buceo 100, and 9 any help tier 1000.
        if (quecompra==2){y=10;}
        if (quecompra==3){y=15;}
        if (quecompra==4){y=30;}
        if (quecompra==5){y=50;}
        if (quecompra==6){y=70;}
        if (quecompra==7){y=80;}
        if (quecompra==8){y=100;}
        if (quecompra==9){y=1000;}
        // An exact balance is enough, so 1000 gold can buy a 1000 help and leaves 0. With 999 gold
        // the else branch runs instead.
        if (x>=y){
            LayoutInflater inflater = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent, and the popup is sized MATCH_PARENT on both
            // axes. Hiding relcustom and showing relestaseguro switches the shared layout to its
            // yes/no question section.
            final View layout = inflater.inflate(R.layout.propiodialog,null);
            final PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            TextView seguroono = (TextView) layout.findViewById(R.id.seguroono);
            TextView precio = (TextView) layout.findViewById(R.id.precio);
            Button btnsi = (Button) layout.findViewById(R.id.btnsi);
            Button btnno = (Button) layout.findViewById(R.id.btnno);
            RelativeLayout relcustom = (RelativeLayout) layout.findViewById(R.id.relcustom);
            RelativeLayout relestaseguro = (RelativeLayout) layout.findViewById(R.id.relestaseguro);
            relcustom.setVisibility(View.GONE);
            relestaseguro.setVisibility(View.VISIBLE);
            seguroono.setText(R.string.estaseguro);
            // Builds the price line from two string resources around the number. For a torch, for
            // example, y is 15 and appears between them.
            precio.setText(getString(R.string.preciocual)+" "+y+" "+getString(R.string.monedascual));
            btnsi.setBackgroundDrawable(null);
            btnsi.setBackgroundResource(R.drawable.haacertado);
            btnno.setBackgroundDrawable(null);
            btnno.setBackgroundResource(R.drawable.hafallado);
            btnsi.setText("");
            btnsi.setText(R.string.si);
            btnno.setText("");
            btnno.setText(R.string.no);
            // Runs the purchase on confirm. Tool handlers set queayuda to 0 and help handlers set
            // quecompra to 9, so at most one of the branches below matches. Both fields are read
            // when the button is pressed, not when the popup was built.
            btnsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buying memory tier 1 marks its button done and enables button 2. It moves
                    // ayumem to 2 and saves all help tiers. Each following branch advances the
                    // ladder by one step in the same way.
                    if (queayuda==11){
                        Spendmem1.setBackgroundDrawable(null);
                        Spendmem1.setBackgroundResource(R.drawable.ayudaok);
                        Spendmem1.setClickable(false);
                        Spendmem2.setClickable(true);
                        ayumem=2;
                        guardaayudas();
                    }
                    if (queayuda==12){
                        Spendmem2.setBackgroundDrawable(null);
                        Spendmem2.setBackgroundResource(R.drawable.ayudaok);
                        Spendmem2.setClickable(false);
                        Spendmem3.setClickable(true);
                        ayumem=3;
                        guardaayudas();
                    }
                    if (queayuda==13){
                        Spendmem3.setBackgroundDrawable(null);
                        Spendmem3.setBackgroundResource(R.drawable.ayudaok);
                        Spendmem3.setClickable(false);
                        Spendmem4.setClickable(true);
                        ayumem=4;
                        guardaayudas();
                    }
                    // The last tier has no next button to enable; its counter becomes 5, which
                    // onCreate shows as all four done.
                    if (queayuda==14){
                        Spendmem4.setBackgroundDrawable(null);
                        Spendmem4.setBackgroundResource(R.drawable.ayudaok);
                        Spendmem4.setClickable(false);
                        ayumem=5;
                        guardaayudas();
                    }

                    // The cho branches follow the same steps with ayucho.
                    if (queayuda==21){
                        Spendcho1.setBackgroundDrawable(null);
                        Spendcho1.setBackgroundResource(R.drawable.ayudaok);
                        Spendcho1.setClickable(false);
                        Spendcho2.setClickable(true);
                        ayucho=2;
                        guardaayudas();
                    }
                    if (queayuda==22){
                        Spendcho2.setBackgroundDrawable(null);
                        Spendcho2.setBackgroundResource(R.drawable.ayudaok);
                        Spendcho2.setClickable(false);
                        Spendcho3.setClickable(true);
                        ayucho=3;
                        guardaayudas();
                    }
                    if (queayuda==23){
                        Spendcho3.setBackgroundDrawable(null);
                        Spendcho3.setBackgroundResource(R.drawable.ayudaok);
                        Spendcho3.setClickable(false);
                        Spendcho4.setClickable(true);
                        ayucho=4;
                        guardaayudas();
                    }
                    if (queayuda==24){
                        Spendcho4.setBackgroundDrawable(null);
                        Spendcho4.setBackgroundResource(R.drawable.ayudaok);
                        Spendcho4.setClickable(false);
                        ayucho=5;
                        guardaayudas();
                    }

                    // The pap branches use the ayuda1ok drawable, matching what onCreate shows for
                    // bought pap tiers.
                    if (queayuda==31){
                        Spendpap1.setBackgroundDrawable(null);
                        Spendpap1.setBackgroundResource(R.drawable.ayuda1ok);
                        Spendpap1.setClickable(false);
                        Spendpap2.setClickable(true);
                        ayupap=2;
                        guardaayudas();
                    }
                    if (queayuda==32){
                        Spendpap2.setBackgroundDrawable(null);
                        Spendpap2.setBackgroundResource(R.drawable.ayuda1ok);
                        Spendpap2.setClickable(false);
                        Spendpap3.setClickable(true);
                        ayupap=3;
                        guardaayudas();
                    }
                    if (queayuda==33){
                        Spendpap3.setBackgroundDrawable(null);
                        Spendpap3.setBackgroundResource(R.drawable.ayuda1ok);
                        Spendpap3.setClickable(false);
                        Spendpap4.setClickable(true);
                        ayupap=4;
                        guardaayudas();
                    }
                    if (queayuda==34){
                        Spendpap4.setBackgroundDrawable(null);
                        Spendpap4.setBackgroundResource(R.drawable.ayuda1ok);
                        Spendpap4.setClickable(false);
                        ayupap=5;
                        guardaayudas();
                    }

                    // The esc branches advance ayusca, which guardaayudas saves under "ayudasca".
                    if (queayuda==41){
                        Spendesc1.setBackgroundDrawable(null);
                        Spendesc1.setBackgroundResource(R.drawable.ayudaok);
                        Spendesc1.setClickable(false);
                        Spendesc2.setClickable(true);
                        ayusca=2;
                        guardaayudas();
                    }
                    if (queayuda==42){
                        Spendesc2.setBackgroundDrawable(null);
                        Spendesc2.setBackgroundResource(R.drawable.ayudaok);
                        Spendesc2.setClickable(false);
                        Spendesc3.setClickable(true);
                        ayusca=3;
                        guardaayudas();
                    }
                    if (queayuda==43){
                        Spendesc3.setBackgroundDrawable(null);
                        Spendesc3.setBackgroundResource(R.drawable.ayudaok);
                        Spendesc3.setClickable(false);
                        Spendesc4.setClickable(true);
                        ayusca=4;
                        guardaayudas();
                    }
                    if (queayuda==44){
                        Spendesc4.setBackgroundDrawable(null);
                        Spendesc4.setBackgroundResource(R.drawable.ayudaok);
                        Spendesc4.setClickable(false);
                        ayusca=5;
                        guardaayudas();
                    }

                    // The pas branches follow the same steps with ayupas.
                    if (queayuda==51){
                        Spendpas1.setBackgroundDrawable(null);
                        Spendpas1.setBackgroundResource(R.drawable.ayudaok);
                        Spendpas1.setClickable(false);
                        Spendpas2.setClickable(true);
                        ayupas=2;
                        guardaayudas();
                    }
                    if (queayuda==52){
                        Spendpas2.setBackgroundDrawable(null);
                        Spendpas2.setBackgroundResource(R.drawable.ayudaok);
                        Spendpas2.setClickable(false);
                        Spendpas3.setClickable(true);
                        ayupas=3;
                        guardaayudas();
                    }
                    if (queayuda==53){
                        Spendpas3.setBackgroundDrawable(null);
                        Spendpas3.setBackgroundResource(R.drawable.ayudaok);
                        Spendpas3.setClickable(false);
                        Spendpas4.setClickable(true);
                        ayupas=4;
                        guardaayudas();
                    }
                    if (queayuda==54){
                        Spendpas4.setBackgroundDrawable(null);
                        Spendpas4.setBackgroundResource(R.drawable.ayudaok);
                        Spendpas4.setClickable(false);
                        ayupas=5;
                        guardaayudas();
                    }
                    // Tool purchases are one-off: the button switches to its ok art and is
                    // disabled, the counter becomes 2, and all seven tool states are saved.
                    if (quecompra== 2){
                        hhacha.setBackgroundDrawable(null);
                        hhacha.setBackgroundResource(R.drawable.hachaok);
                        hhacha.setClickable(false);
                        hachas=2;
                        guardaherramientas();
                    }
                    if (quecompra ==3){
                        hantorcha.setBackgroundDrawable(null);
                        hantorcha.setBackgroundResource(R.drawable.antorchaok);
                        hantorcha.setClickable(false);
                        antorchas=2;
                        guardaherramientas();
                    }
                    if (quecompra==4){
                        hpico.setBackgroundDrawable(null);
                        hpico.setBackgroundResource(R.drawable.picook);
                        hpico.setClickable(false);
                        picos=2;
                        guardaherramientas();
                    }
                    if (quecompra==5){
                        hescalera.setBackgroundDrawable(null);
                        hescalera.setBackgroundResource(R.drawable.escaleraok);
                        hescalera.setClickable(false);
                        escaleras=2;
                        guardaherramientas();
                    }
                    if (quecompra==6){
                        hbota.setBackgroundDrawable(null);
                        hbota.setBackgroundResource(R.drawable.botaok);
                        hbota.setClickable(false);
                        botas=2;
                        guardaherramientas();
                    }
                    if (quecompra== 7){
                        hpincel.setBackgroundDrawable(null);
                        hpincel.setBackgroundResource(R.drawable.pincelok);
                        hpincel.setClickable(false);
                        pinceles=2;
                        guardaherramientas();
                    }
                    if (quecompra== 8){
                        hbuceo.setBackgroundDrawable(null);
                        hbuceo.setBackgroundResource(R.drawable.buceook);
                        hbuceo.setClickable(false);
                        buceos=2;
                        guardaherramientas();
                    }
                    // hasta aquí cada una de las herramientas
                    // x and y are the values read when the popup opened. For example, 1200 coins
                    // minus a 1000 help leaves 200, or 40 minus a 15 torch leaves 25.
                    monedas=x-y;
                    // The label must be updated before guardaoro, because guardaoro saves the
                    // label text rather than monedas.
                    oro.setText(""+monedas);
                    guardaoro();
                    popupWindow.dismiss();
                }
            });
            // Cancelling closes the popup without changing any counter, button or balance.
            btnno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAsDropDown(btnsi,0,0);
        }else{

            // In the not-enough-gold case, the same layout shows a sorry message with a single OK
            // button, since the cancel button is hidden. Pressing OK only dismisses the popup and
            // nothing is charged or saved.
            LayoutInflater inflater = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.propiodialog,null);
            final PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            TextView seguroono = (TextView) layout.findViewById(R.id.seguroono);
            TextView precio = (TextView) layout.findViewById(R.id.precio);
            Button btnsi = (Button) layout.findViewById(R.id.btnsi);
            Button btnno = (Button) layout.findViewById(R.id.btnno);
            RelativeLayout relcustom = (RelativeLayout) layout.findViewById(R.id.relcustom);
            RelativeLayout relestaseguro = (RelativeLayout) layout.findViewById(R.id.relestaseguro);
            relcustom.setVisibility(View.GONE);
            relestaseguro.setVisibility(View.VISIBLE);
            seguroono.setText(R.string.losiento);
            precio.setText(R.string.notienedinero);
            btnno.setVisibility(View.GONE);
            btnsi.setBackgroundDrawable(null);
            btnsi.setBackgroundResource(R.drawable.cuadradonormal);
            btnsi.setText("");
            btnsi.setText(R.string.ok);
            btnsi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAsDropDown(btnsi,0,0);
        }
    }

    // a partir de aquí lo de las herramientas

    public void elhacha(View v){
        // queayuda 0 keeps every help branch from running on confirm, and quecompra 2 sets the axe
        // price to 10.
        queayuda=0;
        quecompra=2;
        vercompra();
    }

    /**
     * The torch uses price code 3, which costs 15.
     */
    public void laantorcha(View v){
        queayuda=0;
        quecompra=3;
        vercompra();
    }

    /**
     * The pick uses price code 4, which costs 30.
     */
    public void elpico(View v){
        queayuda=0;
        quecompra=4;
        vercompra();
    }

    /**
     * The ladder uses price code 5, which costs 50.
     */
    public void laescalera(View v){
        queayuda=0;
        quecompra=5;
        vercompra();
    }

    /**
     * The boots use price code 6, which costs 70.
     */
    public void labota(View v){
        queayuda=0;
        quecompra=6;
        vercompra();
    }

    /**
     * The brush uses price code 7, which costs 80.
     */
    public void elpincel(View v){
        queayuda=0;
        quecompra=7;
        vercompra();
    }

    /**
     * The diving gear uses price code 8, which costs 100, the most expensive tool.
     */
    public void elbuceo(View v){
        queayuda=0;
        quecompra=8;
        vercompra();
    }

    /**
     * Writes all seven tool states back as strings under the keys onCreate reads. It clears the
     * file first and commits synchronously. Tools that were not bought in this session are
     * rewritten with their current value, so their state is kept.
     */
    public void guardaherramientas(){
        String hacqy=String.valueOf(hachas);
        String anqy=String.valueOf(antorchas);
        String piqy=String.valueOf(picos);
        String esqy=String.valueOf(escaleras);
        String botqy=String.valueOf(botas);
        String pinqy=String.valueOf(pinceles);
        String buqy=String.valueOf(buceos);
        SharedPreferences.Editor editor = Datosherramientas.edit();
        editor.clear();
        editor.putString("hacha",hacqy);
        editor.putString("antorcha",anqy);
        editor.putString("pico",piqy);
        editor.putString("escalera",esqy);
        editor.putString("bota",botqy);
        editor.putString("pincel",pinqy);
        editor.putString("buceo",buqy);
        editor.commit();
    }

    /**
     * Saves the label text under "eloro", the key onCreate reads with its default of "0". The file
     * is cleared first, so it holds only this key.
     */
    public void guardaoro(){
        String oroquite=oro.getText().toString();
        SharedPreferences.Editor editor = Datosoro.edit();
        editor.clear();
        editor.putString("eloro",oroquite);
        editor.commit();
    }

    /**
     * Back starts Home explicitly and then finishes this activity, so the shop does not stay on
     * the back stack.
     */
    @Override
    public void onBackPressed(){
        Intent i=new Intent(this,Home.class);
        startActivity(i);
        finish();
    }

    // la actividad del video

    @Override
    public void onResume() {
        // The rewarded ad is told about resume, pause and destroy so that it can manage its own
        // playback and resources along with the activity.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }


    /**
     * These callbacks are required by the listener interface and do nothing here; vervideo checks
     * isLoaded on demand instead.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * When a video closes, the method first requests the next ad, then adds 500 to the balance in
     * the label and saves it, and finally shows a congratulation popup. For example, a balance of
     * 200 becomes 700.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
        x=Integer.parseInt(oro.getText().toString());
        // The label is parsed again here rather than kept in a field, so any purchase made earlier
        // in this session is already reflected. guardaoro then saves the new text.
        monedas=x+500;
        oro.setText(""+monedas);
        guardaoro();
        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.propiodialog,null);
        final PopupWindow popupWindow = new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        TextView seguroono = (TextView) layout.findViewById(R.id.seguroono);
        TextView precio = (TextView) layout.findViewById(R.id.precio);
        Button btnsi = (Button) layout.findViewById(R.id.btnsi);
        Button btnno = (Button) layout.findViewById(R.id.btnno);
        RelativeLayout relcustom = (RelativeLayout) layout.findViewById(R.id.relcustom);
        RelativeLayout relestaseguro = (RelativeLayout) layout.findViewById(R.id.relestaseguro);
        relcustom.setVisibility(View.GONE);
        relestaseguro.setVisibility(View.VISIBLE);
        seguroono.setText(R.string.felicidades);
        precio.setText(R.string.quinientascoins);
        // The cancel button is hidden, leaving a single OK button that only dismisses the popup.
        btnno.setVisibility(View.GONE);
        btnsi.setBackgroundDrawable(null);
        btnsi.setBackgroundResource(R.drawable.cuadradonormal);
        btnsi.setText("");
        btnsi.setText(R.string.ok);
        btnsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(btnsi,0,0);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * A failed load is not handled here. Until a later load succeeds, isLoaded stays false and
     * vervideo ignores taps.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }


    /**
     * The reward item is not used. The 500 gold is credited in onRewardedVideoAdClosed above.
     */
    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

}
