/*
 * Shows and sells a collection album of four normal pages, each with five sets, and one special
 * page with four sets, every set holding four items. Each item and each set-reward flag is stored
 * as a "1" (not owned / not paid) or "2" (owned / paid) string in a SharedPreferences file for its
 * page, and the gold balance is kept both in its own file and in the oro text view. A page loader
 * reads its file into int fields, redraws the shared buttons and counts owned items per set, then
 * calls its check method, which pays 100 gold (200 on the special page) through colcompleta for
 * each full set whose flag is still 1. An item button stores a grid index in posicion and opens a
 * confirmation popup that spends 500 (1000 for special items), saves the page and runs the check
 * again. The fields lapagina and tipo record which page is showing and steer every save, reward
 * amount and set name.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * An Activity whose whole screen state lives in the fields below. Every handler reads and writes
 * those fields, and most depend on lapagina and tipo having been set by whichever page loader ran
 * last.
 */
public class Colecciones extends Activity {

    /**
     * Handles to the preference files: music and sound switches, one file per normal page, the
     * gold balance, and the special sets. A page handle is assigned only when its loader runs, so
     * a save method for a page must not run before that page's loader has.
     */
    SharedPreferences Datosmusicasonido, Datosgrupouno, Datosgrupodos, Datosgrupotres, Datosgrupocuatro, Datosoro, Datosespeciales;

    /**
     * Page 1 state. colKJi is item J of set K (1 = not owned, 2 = owned) and coleKi is set K's
     * reward flag (1 = not yet paid, 2 = paid). paginauno fills them from "grupouno" and
     * guardagrupouno writes them back.
     */
    int col11i, col12i, col13i, col14i, col21i, col22i, col23i, col24i, col31i, col32i, col33i, col34i,
            col41i, col42i, col43i, col44i, col51i, col52i, col53i, col54i, cole1i, cole2i,
            cole3i, cole4i, cole5i;

    /**
     * Page 2 state with the same 1/2 coding, filled by paginados and written by guardagrupodos.
     * Sets 6 to 10 are drawn on button rows 1 to 5.
     */
    int col61i, col62i, col63i, col64i, col71i, col72i, col73i, col74i, col81i, col82i, col83i, col84i,
            col91i, col92i, col93i, col94i, col101i, col102i, col103i, col104i, cole6i, cole7i,
            cole8i, cole9i, cole10i;

    /**
     * Page 3 state with the same coding for sets 11 to 15, filled by paginatres and written by
     * guardagrupotres.
     */
    int col111i, col112i, col113i, col114i, col121i, col122i, col123i, col124i, col131i, col132i,
            col133i, col134i, col141i, col142i, col143i, col144i, col151i, col152i, col153i,
            col154i, cole11i, cole12i, cole13i, cole14i, cole15i;

    /**
     * Page 4 state with the same coding for sets 16 to 20, filled by paginacuatro and written by
     * guardagrupocuatro.
     */
    int col161i, col162i, col163i, col164i, col171i, col172i, col173i, col174i, col181i, col182i,
            col183i, col184i, col191i, col192i, col193i, col194i, col201i, col202i, col203i,
            col204i, cole16i, cole17i, cole18i, cole19i, cole20i;

    /**
     * Special page state. colesKJi is item J of special set K and colesKi is that set's reward
     * flag, all read from "especiales" by verespeciales and written back by guardagruesp.
     */
    int coles11i, coles12i, coles13i, coles14i, coles21i, coles22i, coles23i, coles24i, coles31i,
            coles32i, coles33i, coles34i, coles41i, coles42i, coles43i, coles44i, coles1i, coles2i,
            coles3i, coles4i;

    /**
     * Owned-item counters for the four special sets. verespeciales resets them to zero and
     * rebuilds them from storage, and each special purchase adds one; a value of 4 means the set
     * is full.
     */
    int lae1, lae2, lae3, lae4;
    /**
     * Owned-item counters for the twenty normal sets: la1-la5 belong to page 1, la6-la10 to page
     * 2, and so on. Each loader zeroes only its own five counters before recounting. lapagina
     * holds the page on screen: 1 to 4 are normal pages and 5 is the special page.
     */
    int la1, la2, la3, la4, la5, la6, la7, la8, la9, la10, la11, la12, la13, la14, la15, la16, la17,
            la18, la19, la20, lapagina;

    /**
     * tipo is 1 on normal pages and 2 on the special page, and it selects the reward amount and
     * its text. posicion carries two meanings: a grid index (1-20 or 1-16) set by an item button
     * before a purchase, and a set index (1-5 or 1-4) set by a check method just before
     * colcompleta.
     */
    int tipo, posicion;
    /**
     * sonido gates elsonido. x, y and monedas are scratch values for gold arithmetic (balance,
     * price or reward, result), and every purchase and every reward overwrites them.
     */
    int sonido, x, y, monedas;
    //sonidos
    MediaPlayer mpmusica, mpsonido;
    //publicidad
    private AdView mAdView;

    //botones
    Button siguiente, anterior, shop, home,
            cuarto1, tercero1, segundo1, primero1,
            cuarto2, tercero2, segundo2, primero2,
            cuarto3, tercero3, segundo3, primero3,
            cuarto4, tercero4, segundo4, primero4,
            cuarto5, tercero5, segundo5, primero5,
            normales,
            especiales,
            esp11, esp12, esp13, esp14,
            esp21, esp22, esp23, esp24,
            esp31, esp32, esp33, esp34,
            esp41, esp42, esp43, esp44;
    //textviews
    TextView titulo, nomcol1, nom11, nom12, nom13, nom14,
            nomcol2, nom21, nom22, nom23, nom24,
            nomcol3, nom31, nom32, nom33, nom34,
            nomcol4, nom41, nom42, nom43, nom44,
            nomcol5, nom51, nom52, nom53, nom54,
            quepagina, lamoneda, oro;
    //otros
    RelativeLayout general;
    /**
     * The two album grids take turns on screen. The normal grid scrolls inside scrollnormales and
     * the special grid sits in linearespeciales; the tab handlers make one visible and the other
     * gone.
     */
    LinearLayout linearespeciales;
    ScrollView scrollnormales;


    /**
     * Binds every view, requests the banner ad, copies the saved gold into oro and loads page 1.
     * Page 1 must load after oro has its text, because a full unpaid set makes colcompleta parse
     * oro to add the reward.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below; before it is set, those
        // lookups would return null.
        setContentView(R.layout.colecciones);
        //titulo
        titulo = (TextView) findViewById(R.id.titulo);
        //nombres colecciones
        nomcol1 = (TextView) findViewById(R.id.nomcol1);
        nomcol2 = (TextView) findViewById(R.id.nomcol2);
        nomcol3 = (TextView) findViewById(R.id.nomcol3);
        nomcol4 = (TextView) findViewById(R.id.nomcol4);
        nomcol5 = (TextView) findViewById(R.id.nomcol5);
        //nombres objetos
        nom11 = (TextView) findViewById(R.id.nom11);
        nom12 = (TextView) findViewById(R.id.nom12);
        nom13 = (TextView) findViewById(R.id.nom13);
        nom14 = (TextView) findViewById(R.id.nom14);
        //..
        nom21 = (TextView) findViewById(R.id.nom21);
        nom22 = (TextView) findViewById(R.id.nom22);
        nom23 = (TextView) findViewById(R.id.nom23);
        nom24 = (TextView) findViewById(R.id.nom24);
        //..
        nom31 = (TextView) findViewById(R.id.nom31);
        nom32 = (TextView) findViewById(R.id.nom32);
        nom33 = (TextView) findViewById(R.id.nom33);
        nom34 = (TextView) findViewById(R.id.nom34);
        //..
        nom41 = (TextView) findViewById(R.id.nom41);
        nom42 = (TextView) findViewById(R.id.nom42);
        nom43 = (TextView) findViewById(R.id.nom43);
        nom44 = (TextView) findViewById(R.id.nom44);
        //..
        nom51 = (TextView) findViewById(R.id.nom51);
        nom52 = (TextView) findViewById(R.id.nom52);
        nom53 = (TextView) findViewById(R.id.nom53);
        nom54 = (TextView) findViewById(R.id.nom54);
        //otros
        quepagina = (TextView) findViewById(R.id.quepagina);
        lamoneda = (TextView) findViewById(R.id.lamoneda);
        oro = (TextView) findViewById(R.id.oro);
        //botones generales
        home = (Button) findViewById(R.id.home);
        //colecciones normales
        primero1 = (Button) findViewById(R.id.primero1);
        segundo1 = (Button) findViewById(R.id.segundo1);
        tercero1 = (Button) findViewById(R.id.tercero1);
        cuarto1 = (Button) findViewById(R.id.cuarto1);
        //..
        primero2 = (Button) findViewById(R.id.primero2);
        segundo2 = (Button) findViewById(R.id.segundo2);
        tercero2 = (Button) findViewById(R.id.tercero2);
        cuarto2 = (Button) findViewById(R.id.cuarto2);
        //..
        primero3 = (Button) findViewById(R.id.primero3);
        segundo3 = (Button) findViewById(R.id.segundo3);
        tercero3 = (Button) findViewById(R.id.tercero3);
        cuarto3 = (Button) findViewById(R.id.cuarto3);
        //..
        primero4 = (Button) findViewById(R.id.primero4);
        segundo4 = (Button) findViewById(R.id.segundo4);
        tercero4 = (Button) findViewById(R.id.tercero4);
        cuarto4 = (Button) findViewById(R.id.cuarto4);
        //..
        primero5 = (Button) findViewById(R.id.primero5);
        segundo5 = (Button) findViewById(R.id.segundo5);
        tercero5 = (Button) findViewById(R.id.tercero5);
        cuarto5 = (Button) findViewById(R.id.cuarto5);
        //otros botones
        siguiente = (Button) findViewById(R.id.siguiente);
        anterior = (Button) findViewById(R.id.anterior);
        shop = (Button) findViewById(R.id.shop);
        // normales / especiales
        normales = (Button) findViewById(R.id.normales);
        especiales = (Button) findViewById(R.id.especiales);
        //botones coleccion especial
        esp11 = (Button) findViewById(R.id.esp11);
        esp12 = (Button) findViewById(R.id.esp12);
        esp13 = (Button) findViewById(R.id.esp13);
        esp14 = (Button) findViewById(R.id.esp14);
        //..
        esp21 = (Button) findViewById(R.id.esp21);
        esp22 = (Button) findViewById(R.id.esp22);
        esp23 = (Button) findViewById(R.id.esp23);
        esp24 = (Button) findViewById(R.id.esp24);
        //..
        esp31 = (Button) findViewById(R.id.esp31);
        esp32 = (Button) findViewById(R.id.esp32);
        esp33 = (Button) findViewById(R.id.esp33);
        esp34 = (Button) findViewById(R.id.esp34);
        //..
        esp41 = (Button) findViewById(R.id.esp41);
        esp42 = (Button) findViewById(R.id.esp42);
        esp43 = (Button) findViewById(R.id.esp43);
        esp44 = (Button) findViewById(R.id.esp44);
        //otros
        general = (RelativeLayout) findViewById(R.id.general);
        linearespeciales = (LinearLayout) findViewById(R.id.linearespeciales);
        scrollnormales = (ScrollView) findViewById(R.id.scrollnormales);
        //codigos publicidad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting loads the banner placed in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //oro
        Datosoro = getSharedPreferences("cuantooro", Context.MODE_PRIVATE);
        String eloro = Datosoro.getString("eloro", "");
        if (eloro == "") {
            oro.setText(R.string.numerocero);
        } else {
            oro.setText(eloro);
        }
        //primera pagina y musica
        paginauno();
        lamusica();
    }

    /**
     * Starts the looping menu track when the "lamusica" switch reads 1, which is also the default
     * when nothing is stored. Any earlier player is released first. onResume calls this again
     * right after onCreate, and without that release the first track would keep playing beside the
     * new one.
     */
    public void lamusica() {
        // musica
        Datosmusicasonido = getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
        // The switch is stored as a string and parsed here. Any stored value other than 1 leaves
        // the music off.
        int lamusica = Integer.parseInt(Datosmusicasonido.getString("lamusica", "1"));
        if (lamusica == 1) {
            if (mpmusica != null) {
                mpmusica.release();
            }
            // MediaPlayer.create prepares the player, so start can follow at once without a
            // separate prepare call.
            mpmusica = MediaPlayer.create(this, R.raw.musicamenu);
            mpmusica.setLooping(true);
            mpmusica.start();
        }
    }

    /**
     * Switches to the normal album. It swaps the tab backgrounds, shows the scroll grid and always
     * returns to page 1, whatever page was open before the special tab was chosen.
     */
    public void vernormales(View v) {
        normales.setBackgroundDrawable(null);
        normales.setBackgroundResource(R.drawable.cuadrotesnor);
        especiales.setBackgroundDrawable(null);
        especiales.setBackgroundResource(R.drawable.cuadrotesorosgris);
        // Only siguiente is shown again here. paginauno hides anterior itself, because page 1 has
        // no previous page.
        siguiente.setVisibility(View.VISIBLE);
        scrollnormales.setVisibility(View.VISIBLE);
        linearespeciales.setVisibility(View.GONE);
        paginauno();
        // Leaving the special album strips the special buttons' images and makes them clickable
        // again, so the hidden grid keeps no locks from the last special visit.
        comunesespima();
        comunesespcli();
    }

    /**
     * Switches to the special album with lapagina 5 and tipo 2. It hides the paging buttons and
     * clears the normal grid, reloads all twenty special values from "especiales", redraws the
     * sixteen buttons and counts owned items into lae1-lae4 before checking for a completed set.
     */
    public void verespeciales(View v) {
        normales.setBackgroundDrawable(null);
        normales.setBackgroundResource(R.drawable.cuadrotesorosgris);
        especiales.setBackgroundDrawable(null);
        especiales.setBackgroundResource(R.drawable.cuadrotesnor);
        // Both paging buttons are hidden because the special album is a single page; lasiguiente
        // and laanterior have no branch for lapagina 5.
        anterior.setVisibility(View.INVISIBLE);
        siguiente.setVisibility(View.INVISIBLE);
        comunespags();
        quepagina.setText("");
        quepagina.setText(R.string.paginaudu);
        scrollnormales.setVisibility(View.GONE);
        linearespeciales.setVisibility(View.VISIBLE);

        // lapagina 5 sends compraobjesp and colcompleta to their special branches, and tipo 2
        // makes a set reward 200 instead of 100. The counters start again from zero because the
        // code below rebuilds them from storage.
        lapagina = 5;
        lae1 = 0;
        lae2 = 0;
        lae3 = 0;
        lae4 = 0;
        tipo = 2;
        // preferences para saber que colecciones se tienen completadas
        Datosespeciales = getSharedPreferences("especiales", Context.MODE_PRIVATE);
        // Every key defaults to "1", so a fresh install reads as nothing owned and no reward paid.
        String coles11 = Datosespeciales.getString("coles11", "1");
        String coles12 = Datosespeciales.getString("coles12", "1");
        String coles13 = Datosespeciales.getString("coles13", "1");
        String coles14 = Datosespeciales.getString("coles14", "1");
        String coles21 = Datosespeciales.getString("coles21", "1");
        String coles22 = Datosespeciales.getString("coles22", "1");
        String coles23 = Datosespeciales.getString("coles23", "1");
        String coles24 = Datosespeciales.getString("coles24", "1");
        String coles31 = Datosespeciales.getString("coles31", "1");
        String coles32 = Datosespeciales.getString("coles32", "1");
        String coles33 = Datosespeciales.getString("coles33", "1");
        String coles34 = Datosespeciales.getString("coles34", "1");
        String coles41 = Datosespeciales.getString("coles41", "1");
        String coles42 = Datosespeciales.getString("coles42", "1");
        String coles43 = Datosespeciales.getString("coles43", "1");
        String coles44 = Datosespeciales.getString("coles44", "1");

        String coles1 = Datosespeciales.getString("coles1", "1");
        String coles2 = Datosespeciales.getString("coles2", "1");
        String coles3 = Datosespeciales.getString("coles3", "1");
        String coles4 = Datosespeciales.getString("coles4", "1");
        //pasar a int
        coles11i = Integer.parseInt(coles11);
        // parseInt throws NumberFormatException on a stored string that is not a decimal integer.
        // The save methods write only String.valueOf of these int fields.
        coles12i = Integer.parseInt(coles12);
        coles13i = Integer.parseInt(coles13);
        coles14i = Integer.parseInt(coles14);
        //..
        coles21i = Integer.parseInt(coles21);
        coles22i = Integer.parseInt(coles22);
        coles23i = Integer.parseInt(coles23);
        coles24i = Integer.parseInt(coles24);
        //..
        coles31i = Integer.parseInt(coles31);
        coles32i = Integer.parseInt(coles32);
        coles33i = Integer.parseInt(coles33);
        coles34i = Integer.parseInt(coles34);
        //..
        coles41i = Integer.parseInt(coles41);
        coles42i = Integer.parseInt(coles42);
        coles43i = Integer.parseInt(coles43);
        coles44i = Integer.parseInt(coles44);

        // These four flags record whether each special set's 200-gold reward has been paid, and
        // compruebagruesp pays a set only while its flag is 1.
        coles1i = Integer.parseInt(coles1);
        coles2i = Integer.parseInt(coles2);
        coles3i = Integer.parseInt(coles3);
        coles4i = Integer.parseInt(coles4);
        //clicables siempre al principio
        comunesespcli();
        //*********cargo los botones de la coleccion 1
        if (coles11i == 2) {
            // comunesespcli just made all sixteen buttons clickable, because an earlier visit may
            // have locked some. An owned item (value 2) now gets its picture, is locked and counts
            // toward its set; any other value shows the "bn" picture and stays buyable. Example:
            // coles11i=2, coles12i=2 and the other two at 1 give lae1 = 2.
            esp11.setBackgroundResource(R.drawable.sarco1);
            esp11.setClickable(false);
            lae1 = lae1 + 1;
        } else {
            esp11.setBackgroundResource(R.drawable.sarco1bn);
        }
        if (coles12i == 2) {
            esp12.setBackgroundResource(R.drawable.sarco2);
            esp12.setClickable(false);
            lae1 = lae1 + 1;
        } else {
            esp12.setBackgroundResource(R.drawable.sarco2bn);
        }
        if (coles13i == 2) {
            esp13.setBackgroundResource(R.drawable.sarco3);
            esp13.setClickable(false);
            lae1 = lae1 + 1;
        } else {
            esp13.setBackgroundResource(R.drawable.sarco3bn);
        }
        if (coles14i == 2) {
            esp14.setBackgroundResource(R.drawable.sarco4);
            esp14.setClickable(false);
            lae1 = lae1 + 1;
        } else {
            esp14.setBackgroundResource(R.drawable.sarco4bn);
        }
        //*********cargo los botones de la coleccion 2
        if (coles21i == 2) {
            // Set 2 is drawn on the second special row, and its owned items are counted into lae2.
            esp21.setBackgroundResource(R.drawable.momia1);
            esp21.setClickable(false);
            lae2 = lae2 + 1;
        } else {
            esp21.setBackgroundResource(R.drawable.momia1bn);
        }
        if (coles22i == 2) {
            esp22.setBackgroundResource(R.drawable.momia2);
            esp22.setClickable(false);
            lae2 = lae2 + 1;
        } else {
            esp22.setBackgroundResource(R.drawable.momia2bn);
        }
        if (coles23i == 2) {
            esp23.setBackgroundResource(R.drawable.momia3);
            esp23.setClickable(false);
            lae2 = lae2 + 1;
        } else {
            esp23.setBackgroundResource(R.drawable.momia3bn);
        }
        if (coles24i == 2) {
            esp24.setBackgroundResource(R.drawable.momia4);
            esp24.setClickable(false);
            lae2 = lae2 + 1;
        } else {
            esp24.setBackgroundResource(R.drawable.momia4bn);
        }
        //*********cargo los botones de la coleccion 3
        if (coles31i == 2) {
            esp31.setBackgroundResource(R.drawable.ajuar1);
            esp31.setClickable(false);
            lae3 = lae3 + 1;
        } else {
            esp31.setBackgroundResource(R.drawable.ajuar1bn);
        }
        if (coles32i == 2) {
            esp32.setBackgroundResource(R.drawable.ajuar2);
            esp32.setClickable(false);
            lae3 = lae3 + 1;
        } else {
            esp32.setBackgroundResource(R.drawable.ajuar2bn);
        }
        if (coles33i == 2) {
            esp33.setBackgroundResource(R.drawable.ajuar3);
            esp33.setClickable(false);
            lae3 = lae3 + 1;
        } else {
            esp33.setBackgroundResource(R.drawable.ajuar3bn);
        }
        if (coles34i == 2) {
            esp34.setBackgroundResource(R.drawable.ajuar4);
            esp34.setClickable(false);
            lae3 = lae3 + 1;
        } else {
            esp34.setBackgroundResource(R.drawable.ajuar4bn);
        }
        //*********cargo los botones de la coleccion 4
        if (coles41i == 2) {
            // Set 4 is counted into lae4. After this block every counter is final, so the
            // completion check at the end sees full counts.
            esp41.setBackgroundResource(R.drawable.vaso1);
            esp41.setClickable(false);
            lae4 = lae4 + 1;
        } else {
            esp41.setBackgroundResource(R.drawable.vaso1bn);
        }
        if (coles42i == 2) {
            esp42.setBackgroundResource(R.drawable.vaso2);
            esp42.setClickable(false);
            lae4 = lae4 + 1;
        } else {
            esp42.setBackgroundResource(R.drawable.vaso2bn);
        }
        if (coles43i == 2) {
            esp43.setBackgroundResource(R.drawable.vaso3);
            esp43.setClickable(false);
            lae4 = lae4 + 1;
        } else {
            esp43.setBackgroundResource(R.drawable.vaso3bn);
        }
        if (coles44i == 2) {
            esp44.setBackgroundResource(R.drawable.vaso4);
            esp44.setClickable(false);
            lae4 = lae4 + 1;
        } else {
            esp44.setBackgroundResource(R.drawable.vaso4bn);
        }
        //comprobar nuevo set
        compruebagruesp();
    }

    /**
     * Resets the twenty shared normal buttons and their labels to a blank, clickable state. Each
     * page loader calls it before drawing, because the same buttons serve all four pages and would
     * otherwise keep the previous page's images, names and locks. verespeciales calls it to leave
     * the hidden normal grid blank.
     */
    public void comunespags() {
        //limpio los botones
        primero1.setBackgroundDrawable(null);
        segundo1.setBackgroundDrawable(null);
        tercero1.setBackgroundDrawable(null);
        cuarto1.setBackgroundDrawable(null);
        //..
        primero2.setBackgroundDrawable(null);
        segundo2.setBackgroundDrawable(null);
        tercero2.setBackgroundDrawable(null);
        cuarto2.setBackgroundDrawable(null);
        //..
        primero3.setBackgroundDrawable(null);
        segundo3.setBackgroundDrawable(null);
        tercero3.setBackgroundDrawable(null);
        cuarto3.setBackgroundDrawable(null);
        //..
        primero4.setBackgroundDrawable(null);
        segundo4.setBackgroundDrawable(null);
        tercero4.setBackgroundDrawable(null);
        cuarto4.setBackgroundDrawable(null);
        //..
        primero5.setBackgroundDrawable(null);
        segundo5.setBackgroundDrawable(null);
        tercero5.setBackgroundDrawable(null);
        cuarto5.setBackgroundDrawable(null);
        //clicables siempre al principio
        primero1.setClickable(true);
        segundo1.setClickable(true);
        tercero1.setClickable(true);
        cuarto1.setClickable(true);
        //..
        primero2.setClickable(true);
        segundo2.setClickable(true);
        tercero2.setClickable(true);
        cuarto2.setClickable(true);
        //..
        primero3.setClickable(true);
        segundo3.setClickable(true);
        tercero3.setClickable(true);
        cuarto3.setClickable(true);
        //..
        primero4.setClickable(true);
        segundo4.setClickable(true);
        tercero4.setClickable(true);
        cuarto4.setClickable(true);
        //..
        primero5.setClickable(true);
        segundo5.setClickable(true);
        tercero5.setClickable(true);
        cuarto5.setClickable(true);
        //vacio los nombres
        nomcol1.setText("");
        nomcol2.setText("");
        nomcol3.setText("");
        nomcol4.setText("");
        nomcol5.setText("");
        //..
        nom11.setText("");
        nom12.setText("");
        nom13.setText("");
        nom14.setText("");
        //..
        nom21.setText("");
        nom22.setText("");
        nom23.setText("");
        nom24.setText("");
        //..
        nom31.setText("");
        nom32.setText("");
        nom33.setText("");
        nom34.setText("");
        //..
        nom41.setText("");
        nom42.setText("");
        nom43.setText("");
        nom44.setText("");
        //..
        nom51.setText("");
        nom52.setText("");
        nom53.setText("");
        nom54.setText("");
    }
    /**
     * Removes the images of the sixteen special buttons. vernormales calls it when the normal tab
     * is chosen; verespeciales gives every special button a new background, so it does not use
     * this.
     */
    public void comunesespima(){
        // quito las imagenes
        esp11.setBackgroundDrawable(null);
        esp12.setBackgroundDrawable(null);
        esp13.setBackgroundDrawable(null);
        esp14.setBackgroundDrawable(null);
        //..
        esp21.setBackgroundDrawable(null);
        esp22.setBackgroundDrawable(null);
        esp23.setBackgroundDrawable(null);
        esp24.setBackgroundDrawable(null);
        //..
        esp31.setBackgroundDrawable(null);
        esp32.setBackgroundDrawable(null);
        esp33.setBackgroundDrawable(null);
        esp34.setBackgroundDrawable(null);
        //..
        esp41.setBackgroundDrawable(null);
        esp42.setBackgroundDrawable(null);
        esp43.setBackgroundDrawable(null);
        esp44.setBackgroundDrawable(null);
    }
    /**
     * Makes all sixteen special buttons clickable again. verespeciales calls it before locking the
     * owned items, and vernormales calls it when leaving the special album.
     */
    public void comunesespcli(){
        //clicables siempre al principio
        esp11.setClickable(true);
        esp12.setClickable(true);
        esp13.setClickable(true);
        esp14.setClickable(true);
        //..
        esp21.setClickable(true);
        esp22.setClickable(true);
        esp23.setClickable(true);
        esp24.setClickable(true);
        //..
        esp31.setClickable(true);
        esp32.setClickable(true);
        esp33.setClickable(true);
        esp34.setClickable(true);
        //..
        esp41.setClickable(true);
        esp42.setClickable(true);
        esp43.setClickable(true);
        esp44.setClickable(true);
    }

    /**
     * Loads page 1 (sets 1-5) from "grupouno" into the col and cole fields, redraws the shared
     * grid with page-1 pictures and names, counts owned items into la1-la5 and runs
     * compruebagrupouno. The other three page loaders follow the same steps with their own file,
     * fields, pictures and counters.
     */
    public void paginauno() {
        // anterior is hidden here rather than by the callers, so every route to page 1 (opening
        // the screen, the normal tab, or back from page 2) leaves it hidden.
        anterior.setVisibility(View.INVISIBLE);
        quepagina.setText(""); quepagina.setText(R.string.paginauno);
        // lapagina must be set before compruebagrupouno can reach colcompleta, because colcompleta
        // uses it to choose the set name to show and the file to save.
        lapagina = 1;
        // Only this page's five counters restart. Counters of other pages keep old values, but
        // those are zeroed again when their own page loads.
        la1=0; la2=0; la3=0; la4=0; la5=0;
        // tipo 1 makes any reward on this page pay 100. The handle read next stays in
        // Datosgrupouno, because guardagrupouno writes back through it after purchases and
        // rewards.
        tipo = 1;

        //zona Preferences**************************************
        //preferences de cada coleccion
        Datosgrupouno = getSharedPreferences("grupouno", Context.MODE_PRIVATE);
        //que se ha ido cogiendo
        String col11 = Datosgrupouno.getString("col11", "1");
        // Keys col11 to col54 are items, where the first digit is the set and the second is the
        // item within it. cole1 to cole5 are the set reward flags.
        String col12 = Datosgrupouno.getString("col12", "1");
        String col13 = Datosgrupouno.getString("col13", "1");
        String col14 = Datosgrupouno.getString("col14", "1");
        //..
        String col21 = Datosgrupouno.getString("col21", "1");
        String col22 = Datosgrupouno.getString("col22", "1");
        String col23 = Datosgrupouno.getString("col23", "1");
        String col24 = Datosgrupouno.getString("col24", "1");
        //..
        String col31 = Datosgrupouno.getString("col31", "1");
        String col32 = Datosgrupouno.getString("col32", "1");
        String col33 = Datosgrupouno.getString("col33", "1");
        String col34 = Datosgrupouno.getString("col34", "1");
        //..
        String col41 = Datosgrupouno.getString("col41", "1");
        String col42 = Datosgrupouno.getString("col42", "1");
        String col43 = Datosgrupouno.getString("col43", "1");
        String col44 = Datosgrupouno.getString("col44", "1");
        //..
        String col51 = Datosgrupouno.getString("col51", "1");
        String col52 = Datosgrupouno.getString("col52", "1");
        String col53 = Datosgrupouno.getString("col53", "1");
        String col54 = Datosgrupouno.getString("col54", "1");
        //que colecciones se tienen completadas
        String cole1 = Datosgrupouno.getString("cole1", "1");
        String cole2 = Datosgrupouno.getString("cole2", "1");
        String cole3 = Datosgrupouno.getString("cole3", "1");
        String cole4 = Datosgrupouno.getString("cole4", "1");
        String cole5 = Datosgrupouno.getString("cole5", "1");
        //pasar a int
        col11i = Integer.parseInt(col11);
        col12i = Integer.parseInt(col12);
        col13i = Integer.parseInt(col13);
        col14i = Integer.parseInt(col14);
        //..
        col21i = Integer.parseInt(col21);
        col22i = Integer.parseInt(col22);
        col23i = Integer.parseInt(col23);
        col24i = Integer.parseInt(col24);
        //..
        col31i = Integer.parseInt(col31);
        col32i = Integer.parseInt(col32);
        col33i = Integer.parseInt(col33);
        col34i = Integer.parseInt(col34);
        //..
        col41i = Integer.parseInt(col41);
        col42i = Integer.parseInt(col42);
        col43i = Integer.parseInt(col43);
        col44i = Integer.parseInt(col44);
        //..
        col51i = Integer.parseInt(col51);
        col52i = Integer.parseInt(col52);
        col53i = Integer.parseInt(col53);
        col54i = Integer.parseInt(col54);
        //parte coleccion
        cole1i = Integer.parseInt(cole1);
        cole2i = Integer.parseInt(cole2);
        cole3i = Integer.parseInt(cole3);
        cole4i = Integer.parseInt(cole4);
        cole5i = Integer.parseInt(cole5);
        //fin zona Preferences**************************************

        comunespags();
        //*********cargo los botones de la coleccion 1
        if (col11i == 2) {
            // comunespags ran just before, after the values were read, so every button starts
            // blank and clickable. An owned item gets its picture, is locked against a second
            // purchase and adds one to its set's counter, while an unowned one shows the plain
            // cuadrotesoros square and stays clickable. Example: col11i=2, col12i=1, col13i=2,
            // col14i=2 give la1 = 3, so set 1 is not complete yet.
            primero1.setBackgroundResource(R.drawable.anfora1);
            primero1.setClickable(false);
            la1 = la1 + 1;
        } else {primero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col12i == 2) {
            segundo1.setBackgroundResource(R.drawable.anfora2);
            segundo1.setClickable(false);
            la1 = la1 + 1;
        } else {segundo1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col13i == 2) {
            tercero1.setBackgroundResource(R.drawable.anfora3);
            tercero1.setClickable(false);
            la1 = la1 + 1;
        } else {tercero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col14i == 2) {
            cuarto1.setBackgroundResource(R.drawable.anfora4);
            cuarto1.setClickable(false);
            la1 = la1 + 1;
        } else {cuarto1.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 2
        if (col21i == 2) {
            // Set 2 fills the second button row, and its owned items are counted into la2.
            primero2.setBackgroundResource(R.drawable.madera1);
            primero2.setClickable(false);
            la2 = la2 + 1;
        } else {primero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col22i == 2) {
            segundo2.setBackgroundResource(R.drawable.madera2);
            segundo2.setClickable(false);
            la2 = la2 + 1;
        } else {segundo2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col23i == 2) {
            tercero2.setBackgroundResource(R.drawable.madera3);
            tercero2.setClickable(false);
            la2 = la2 + 1;
        } else {tercero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col24i == 2) {
            cuarto2.setBackgroundResource(R.drawable.madera4);
            cuarto2.setClickable(false);
            la2 = la2 + 1;
        } else {cuarto2.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 3
        if (col31i == 2) {
            primero3.setBackgroundResource(R.drawable.plata1);
            primero3.setClickable(false);
            la3 = la3 + 1;
        } else {primero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col32i == 2) {
            segundo3.setBackgroundResource(R.drawable.plata2);
            segundo3.setClickable(false);
            la3 = la3 + 1;
        } else {segundo3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col33i == 2) {
            tercero3.setBackgroundResource(R.drawable.plata3);
            tercero3.setClickable(false);
            la3 = la3 + 1;
        } else {tercero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col34i == 2) {
            cuarto3.setBackgroundResource(R.drawable.plata4);
            cuarto3.setClickable(false);
            la3 = la3 + 1;
        } else {cuarto3.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 4
        if (col41i == 2) {
            primero4.setBackgroundResource(R.drawable.oro1);
            primero4.setClickable(false);
            la4 = la4 + 1;
        } else {primero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col42i == 2) {
            segundo4.setBackgroundResource(R.drawable.oro2);
            segundo4.setClickable(false);
            la4 = la4 + 1;
        } else {segundo4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col43i == 2) {
            tercero4.setBackgroundResource(R.drawable.oro3);
            tercero4.setClickable(false);
            la4 = la4 + 1;
        } else {tercero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col44i == 2) {
            cuarto4.setBackgroundResource(R.drawable.oro4);
            cuarto4.setClickable(false);
            la4 = la4 + 1;
        } else {cuarto4.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 5
        if (col51i == 2) {
            // Set 5 fills the last row. Its count in la5 is final before the check below runs.
            primero5.setBackgroundResource(R.drawable.animal1);
            primero5.setClickable(false);
            la5 = la5 + 1;
        } else {primero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col52i == 2) {
            segundo5.setBackgroundResource(R.drawable.animal2);
            segundo5.setClickable(false);
            la5 = la5 + 1;
        } else {segundo5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col53i == 2) {
            tercero5.setBackgroundResource(R.drawable.animal3);
            tercero5.setClickable(false);
            la5 = la5 + 1;
        } else {tercero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col54i == 2) {
            cuarto5.setBackgroundResource(R.drawable.animal4);
            cuarto5.setClickable(false);
            la5 = la5 + 1;
        } else {cuarto5.setBackgroundResource(R.drawable.cuadrotesoros);}
        //nombres colecciones
        nomcol1.setText(R.string.coluno); nomcol2.setText(R.string.coldos); nomcol3.setText(R.string.coltres); nomcol4.setText(R.string.colcuatro); nomcol5.setText(R.string.colcinco);
        //nombres objetos
        nom11.setText(R.string.colunouno); nom12.setText(R.string.colunodos); nom13.setText(R.string.colunotres); nom14.setText(R.string.colunocuatro);
        // Label rows follow the button rows: nomKJ names item J of the set drawn on row K, and
        // nomcolK names that set. The loader fills them after comunespags has emptied them.
        nom21.setText(R.string.coldosuno); nom22.setText(R.string.coldosdos); nom23.setText(R.string.coldostres); nom24.setText(R.string.coldoscuatro);
        nom31.setText(R.string.coltresuno); nom32.setText(R.string.coltresdos); nom33.setText(R.string.coltrestres); nom34.setText(R.string.coltrescuatro);
        nom41.setText(R.string.colcuatrouno); nom42.setText(R.string.colcuatrodos); nom43.setText(R.string.colcuatrotres); nom44.setText(R.string.colcuatrocuatro);
        nom51.setText(R.string.colcincouno); nom52.setText(R.string.colcincodos); nom53.setText(R.string.colcincotres); nom54.setText(R.string.colcincocuatro);
        //fin zona botones************************************
        // comprobacion de si hay coleccion completa
        compruebagrupouno();
    }

    /**
     * Loads page 2 (sets 6-10) from "grupodos" with the same steps paginauno uses. It leaves the
     * paging buttons as they are, because lasiguiente and laanterior adjust them when they call
     * it.
     */
    public void paginados() {
        quepagina.setText(""); quepagina.setText(R.string.paginados);
        // From here on, purchases and rewards go to the page-2 fields and to the "grupodos" file.
        lapagina = 2;
        // Only the page-2 counters are reset, because they are about to be rebuilt from storage.
        la6=0; la7=0; la8=0; la9=0; la10=0;
        // tipo must be reset because the special tab may have left it at 2, and that would make a
        // page-2 reward pay 200.
        tipo = 1;
        //zona Preferences**************************************
        //preferences de cada coleccion
        Datosgrupodos = getSharedPreferences("grupodos", Context.MODE_PRIVATE);
        //que se ha ido cogiendo
        String col61 = Datosgrupodos.getString("col61", "1");
        // Same key scheme as page 1, numbered from set 6: col61 is item 1 of set 6, and cole6 is
        // set 6's flag.
        String col62 = Datosgrupodos.getString("col62", "1");
        String col63 = Datosgrupodos.getString("col63", "1");
        String col64 = Datosgrupodos.getString("col64", "1");
        //..
        String col71 = Datosgrupodos.getString("col71", "1");
        String col72 = Datosgrupodos.getString("col72", "1");
        String col73 = Datosgrupodos.getString("col73", "1");
        String col74 = Datosgrupodos.getString("col74", "1");
        //..
        String col81 = Datosgrupodos.getString("col81", "1");
        String col82 = Datosgrupodos.getString("col82", "1");
        String col83 = Datosgrupodos.getString("col83", "1");
        String col84 = Datosgrupodos.getString("col84", "1");
        //..
        String col91 = Datosgrupodos.getString("col91", "1");
        String col92 = Datosgrupodos.getString("col92", "1");
        String col93 = Datosgrupodos.getString("col93", "1");
        String col94 = Datosgrupodos.getString("col94", "1");
        //..
        String col101 = Datosgrupodos.getString("col101", "1");
        String col102 = Datosgrupodos.getString("col102", "1");
        String col103 = Datosgrupodos.getString("col103", "1");
        String col104 = Datosgrupodos.getString("col104", "1");
        //que colecciones se tienen completadas
        String cole6 = Datosgrupodos.getString("cole6", "1");
        String cole7 = Datosgrupodos.getString("cole7", "1");
        String cole8 = Datosgrupodos.getString("cole8", "1");
        String cole9 = Datosgrupodos.getString("cole9", "1");
        String cole10 = Datosgrupodos.getString("cole10", "1");
        //pasar a int
        col61i = Integer.parseInt(col61);
        col62i = Integer.parseInt(col62);
        col63i = Integer.parseInt(col63);
        col64i = Integer.parseInt(col64);
        //..
        col71i = Integer.parseInt(col71);
        col72i = Integer.parseInt(col72);
        col73i = Integer.parseInt(col73);
        col74i = Integer.parseInt(col74);
        //..
        col81i = Integer.parseInt(col81);
        col82i = Integer.parseInt(col82);
        col83i = Integer.parseInt(col83);
        col84i = Integer.parseInt(col84);
        //..
        col91i = Integer.parseInt(col91);
        col92i = Integer.parseInt(col92);
        col93i = Integer.parseInt(col93);
        col94i = Integer.parseInt(col94);
        //..
        col101i = Integer.parseInt(col101);
        col102i = Integer.parseInt(col102);
        col103i = Integer.parseInt(col103);
        col104i = Integer.parseInt(col104);
        //coleccion
        cole6i = Integer.parseInt(cole6);
        // The reward flags of sets 6-10 are read so that compruebagrupodos pays only sets still
        // marked 1.
        cole7i = Integer.parseInt(cole7);
        cole8i = Integer.parseInt(cole8);
        cole9i = Integer.parseInt(cole9);
        cole10i = Integer.parseInt(cole10);
        // fin zona Preferences**************************************/

        //limpieza de botones
        comunespags();
        //*********cargo los botones de la coleccion 1
        if (col61i == 2) {
            // Row 1 now shows set 6. An owned item, for example col61i=2, locks primero1 with
            // frasco1 and adds one to la6.
            primero1.setBackgroundResource(R.drawable.frasco1);
            primero1.setClickable(false);
            la6 = la6 + 1;
        } else {primero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col62i == 2) {
            segundo1.setBackgroundResource(R.drawable.frasco2);
            segundo1.setClickable(false);
            la6 = la6 + 1;
        } else {segundo1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col63i == 2) {
            tercero1.setBackgroundResource(R.drawable.frasco3);
            tercero1.setClickable(false);
            la6 = la6 + 1;
        } else {tercero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col64i == 2) {
            cuarto1.setBackgroundResource(R.drawable.frasco4);
            cuarto1.setClickable(false);
            la6 = la6 + 1;
        } else {cuarto1.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 2
        if (col71i == 2) {
            // Row 2 shows set 7 with the instru pictures, counted into la7.
            primero2.setBackgroundResource(R.drawable.instru1);
            primero2.setClickable(false);
            la7 = la7 + 1;
        } else {primero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col72i == 2) {
            segundo2.setBackgroundResource(R.drawable.instru2);
            segundo2.setClickable(false);
            la7 = la7 + 1;
        } else {segundo2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col73i == 2) {
            tercero2.setBackgroundResource(R.drawable.instru3);
            tercero2.setClickable(false);
            la7 = la7 + 1;
        } else {tercero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col74i == 2) {
            cuarto2.setBackgroundResource(R.drawable.instru4);
            cuarto2.setClickable(false);
            la7 = la7 + 1;
        } else {cuarto2.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 3
        if (col81i == 2) {
            primero3.setBackgroundResource(R.drawable.ankh1);
            primero3.setClickable(false);
            la8 = la8 + 1;
        } else {primero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col82i == 2) {
            segundo3.setBackgroundResource(R.drawable.ankh2);
            segundo3.setClickable(false);
            la8 = la8 + 1;
        } else {segundo3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col83i == 2) {
            tercero3.setBackgroundResource(R.drawable.ankh3);
            tercero3.setClickable(false);
            la8 = la8 + 1;
        } else {tercero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col84i == 2) {
            cuarto3.setBackgroundResource(R.drawable.ankh4);
            cuarto3.setClickable(false);
            la8 = la8 + 1;
        } else {cuarto3.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 4
        if (col91i == 2) {
            primero4.setBackgroundResource(R.drawable.jerogli1);
            primero4.setClickable(false);
            la9 = la9 + 1;
        } else {primero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col92i == 2) {
            segundo4.setBackgroundResource(R.drawable.jerogli2);
            segundo4.setClickable(false);
            la9 = la9 + 1;
        } else {segundo4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col93i == 2) {
            tercero4.setBackgroundResource(R.drawable.jerogli3);
            tercero4.setClickable(false);
            la9 = la9 + 1;
        } else {tercero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col94i == 2) {
            cuarto4.setBackgroundResource(R.drawable.jerogli4);
            cuarto4.setClickable(false);
            la9 = la9 + 1;
        } else {cuarto4.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 5
        if (col101i == 2) {
            // Set 10 on row 5 uses the jerogli5-8 pictures, continuing the numbering of set 9's
            // jerogli1-4.
            primero5.setBackgroundResource(R.drawable.jerogli5);
            primero5.setClickable(false);
            la10 = la10 + 1;
        } else {primero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col102i == 2) {
            segundo5.setBackgroundResource(R.drawable.jerogli6);
            segundo5.setClickable(false);
            la10 = la10 + 1;
        } else {segundo5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col103i == 2) {
            tercero5.setBackgroundResource(R.drawable.jerogli7);
            tercero5.setClickable(false);
            la10 = la10 + 1;
        } else {tercero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col104i == 2) {
            cuarto5.setBackgroundResource(R.drawable.jerogli8);
            cuarto5.setClickable(false);
            la10 = la10 + 1;
        } else {cuarto5.setBackgroundResource(R.drawable.cuadrotesoros);}
        //nombres colecciones
        nomcol1.setText(R.string.colseis); nomcol2.setText(R.string.colsiete); nomcol3.setText(R.string.colocho); nomcol4.setText(R.string.colnueve); nomcol5.setText(R.string.coldiez);
        //nombres objetos
        nom11.setText(R.string.colseisuno); nom12.setText(R.string.colseisdos); nom13.setText(R.string.colseistres); nom14.setText(R.string.colseiscuatro);
        // The page-2 labels replace the names of whichever page was shown before, which
        // comunespags has already emptied.
        nom21.setText(R.string.colsieteuno); nom22.setText(R.string.colsietedos); nom23.setText(R.string.colsietetres); nom24.setText(R.string.colsietecuatro);
        nom31.setText(R.string.colochouno); nom32.setText(R.string.colochodos); nom33.setText(R.string.colochotres); nom34.setText(R.string.colochocuatro);
        nom41.setText(R.string.colnueveuno); nom42.setText(R.string.colnuevedos); nom43.setText(R.string.colnuevetres); nom44.setText(R.string.colnuevecuatro);
        nom51.setText(R.string.coldiezuno); nom52.setText(R.string.coldiezdos); nom53.setText(R.string.coldieztres); nom54.setText(R.string.coldiezcuatro);
        //fin zona botones************************************
        //comprobacion de nueva coleccion si coge todos
        compruebagrupodos();
    }

    /**
     * Loads page 3 (sets 11-15) from "grupotres" with the same steps, into col111i-col154i and
     * la11-la15, then runs compruebagrupotres.
     */
    public void paginatres(){
        // The page indicator text changes first, then lapagina moves to 3 so that saves and
        // rewards go to page 3.
        quepagina.setText(""); quepagina.setText(R.string.paginatres);
        // lapagina 3 selects the page-3 branch in compraobjeto and colcompleta, and it makes
        // lasiguiente call paginacuatro.
        lapagina = 3;
        // Only page 3's five counters restart here.
        la11=0; la12=0; la13=0; la14=0; la15=0;
        // Back on a normal page, so rewards pay 100.
        tipo = 1;
        //zona Preferences**************************************
        //preferences de cada coleccion
        Datosgrupotres = getSharedPreferences("grupotres", Context.MODE_PRIVATE);
        //que se ha ido cogiendo
        String col111 = Datosgrupotres.getString("col111", "1");
        // Keys continue the scheme: col111 is item 1 of set 11, col154 is item 4 of set 15, and
        // cole11-cole15 are the flags.
        String col112 = Datosgrupotres.getString("col112", "1");
        String col113 = Datosgrupotres.getString("col113", "1");
        String col114 = Datosgrupotres.getString("col114", "1");
        //..
        String col121 = Datosgrupotres.getString("col121", "1");
        String col122 = Datosgrupotres.getString("col122", "1");
        String col123 = Datosgrupotres.getString("col123", "1");
        String col124 = Datosgrupotres.getString("col124", "1");
        //..
        String col131 = Datosgrupotres.getString("col131", "1");
        String col132 = Datosgrupotres.getString("col132", "1");
        String col133 = Datosgrupotres.getString("col133", "1");
        String col134 = Datosgrupotres.getString("col134", "1");
        //..
        String col141 = Datosgrupotres.getString("col141", "1");
        String col142 = Datosgrupotres.getString("col142", "1");
        String col143 = Datosgrupotres.getString("col143", "1");
        String col144 = Datosgrupotres.getString("col144", "1");
        //..
        String col151 = Datosgrupotres.getString("col151", "1");
        String col152 = Datosgrupotres.getString("col152", "1");
        String col153 = Datosgrupotres.getString("col153", "1");
        String col154 = Datosgrupotres.getString("col154", "1");
        //que colecciones se tienen completadas
        String cole11 = Datosgrupotres.getString("cole11", "1");
        String cole12 = Datosgrupotres.getString("cole12", "1");
        String cole13 = Datosgrupotres.getString("cole13", "1");
        String cole14 = Datosgrupotres.getString("cole14", "1");
        String cole15 = Datosgrupotres.getString("cole15", "1");
        //pasar a int
        col111i = Integer.parseInt(col111);
        col112i = Integer.parseInt(col112);
        col113i = Integer.parseInt(col113);
        col114i = Integer.parseInt(col114);
        //..
        col121i = Integer.parseInt(col121);
        col122i = Integer.parseInt(col122);
        col123i = Integer.parseInt(col123);
        col124i = Integer.parseInt(col124);
        //..
        col131i = Integer.parseInt(col131);
        col132i = Integer.parseInt(col132);
        col133i = Integer.parseInt(col133);
        col134i = Integer.parseInt(col134);
        //..
        col141i = Integer.parseInt(col141);
        col142i = Integer.parseInt(col142);
        col143i = Integer.parseInt(col143);
        col144i = Integer.parseInt(col144);
        //..
        col151i = Integer.parseInt(col151);
        col152i = Integer.parseInt(col152);
        col153i = Integer.parseInt(col153);
        col154i = Integer.parseInt(col154);
        //coleccion
        cole11i = Integer.parseInt(cole11);
        // The flags for sets 11-15 keep compruebagrupotres from paying a set twice.
        cole12i = Integer.parseInt(cole12);
        cole13i = Integer.parseInt(cole13);
        cole14i = Integer.parseInt(cole14);
        cole15i = Integer.parseInt(cole15);
        // fin zona Preferences**************************************/

        //limpieza de botones
        comunespags();
        //*********cargo los botones de la coleccion 1
        if (col111i == 2) {
            // Row 1 shows set 11. An owned item locks the button with a vegeta picture and adds to
            // la11.
            primero1.setBackgroundResource(R.drawable.vegeta1);
            primero1.setClickable(false);
            la11 = la11 + 1;
        } else {primero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col112i == 2) {
            segundo1.setBackgroundResource(R.drawable.vegeta2);
            segundo1.setClickable(false);
            la11 = la11 + 1;
        } else {segundo1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col113i == 2) {
            tercero1.setBackgroundResource(R.drawable.vegeta3);
            tercero1.setClickable(false);
            la11 = la11 + 1;
        } else {tercero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col114i == 2) {
            cuarto1.setBackgroundResource(R.drawable.vegeta4);
            cuarto1.setClickable(false);
            la11 = la11 + 1;
        } else {cuarto1.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 2
        if (col121i == 2) {
            // Row 2 shows set 12 with the escarab pictures, counted into la12.
            primero2.setBackgroundResource(R.drawable.escarab1);
            primero2.setClickable(false);
            la12 = la12 + 1;
        } else {primero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col122i == 2) {
            segundo2.setBackgroundResource(R.drawable.escarab2);
            segundo2.setClickable(false);
            la12 = la12 + 1;
        } else {segundo2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col123i == 2) {
            tercero2.setBackgroundResource(R.drawable.escarab3);
            tercero2.setClickable(false);
            la12 = la12 + 1;
        } else {tercero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col124i == 2) {
            cuarto2.setBackgroundResource(R.drawable.escarab4);
            cuarto2.setClickable(false);
            la12 = la12 + 1;
        } else {cuarto2.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 3
        if (col131i == 2) {
            primero3.setBackgroundResource(R.drawable.piedra1);
            primero3.setClickable(false);
            la13 = la13 + 1;
        } else {primero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col132i == 2) {
            segundo3.setBackgroundResource(R.drawable.piedra2);
            segundo3.setClickable(false);
            la13 = la13 + 1;
        } else {segundo3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col133i == 2) {
            tercero3.setBackgroundResource(R.drawable.piedra3);
            tercero3.setClickable(false);
            la13 = la13 + 1;
        } else {tercero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col134i == 2) {
            cuarto3.setBackgroundResource(R.drawable.piedra4);
            cuarto3.setClickable(false);
            la13 = la13 + 1;
        } else {cuarto3.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 4
        if (col141i == 2) {
            // Set 14 continues set 13's picture series with piedra5-8.
            primero4.setBackgroundResource(R.drawable.piedra5);
            primero4.setClickable(false);
            la14 = la14 + 1;
        } else {primero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col142i == 2) {
            segundo4.setBackgroundResource(R.drawable.piedra6);
            segundo4.setClickable(false);
            la14 = la14 + 1;
        } else {segundo4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col143i == 2) {
            tercero4.setBackgroundResource(R.drawable.piedra7);
            tercero4.setClickable(false);
            la14 = la14 + 1;
        } else {tercero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col144i == 2) {
            cuarto4.setBackgroundResource(R.drawable.piedra8);
            cuarto4.setClickable(false);
            la14 = la14 + 1;
        } else {cuarto4.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 5
        if (col151i == 2) {
            primero5.setBackgroundResource(R.drawable.hoja1);
            primero5.setClickable(false);
            la15 = la15 + 1;
        } else {primero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col152i == 2) {
            segundo5.setBackgroundResource(R.drawable.hoja2);
            segundo5.setClickable(false);
            la15 = la15 + 1;
        } else {segundo5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col153i == 2) {
            tercero5.setBackgroundResource(R.drawable.hoja3);
            tercero5.setClickable(false);
            la15 = la15 + 1;
        } else {tercero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col154i == 2) {
            cuarto5.setBackgroundResource(R.drawable.hoja4);
            cuarto5.setClickable(false);
            la15 = la15 + 1;
        } else {cuarto5.setBackgroundResource(R.drawable.cuadrotesoros);}
        //nombres colecciones
        nomcol1.setText(R.string.colonce); nomcol2.setText(R.string.coldoce); nomcol3.setText(R.string.coltrece); nomcol4.setText(R.string.colcatorce); nomcol5.setText(R.string.colquince);
        //nombres objetos
        nom11.setText(R.string.colonceuno); nom12.setText(R.string.coloncedos); nom13.setText(R.string.coloncetres); nom14.setText(R.string.coloncecuatro);
        // Row labels for sets 12 to 15 follow the same nomKJ layout as the other pages.
        nom21.setText(R.string.coldoceuno); nom22.setText(R.string.coldocedos); nom23.setText(R.string.coldocetres); nom24.setText(R.string.coldocecuatro);
        nom31.setText(R.string.coltreceuno); nom32.setText(R.string.coltrecedos); nom33.setText(R.string.coltrecetres); nom34.setText(R.string.coltrececuatro);
        nom41.setText(R.string.colcatorceuno); nom42.setText(R.string.colcatorcedos); nom43.setText(R.string.colcatorcetres); nom44.setText(R.string.colcatorcecuatro);
        nom51.setText(R.string.colquinceuno); nom52.setText(R.string.colquincedos); nom53.setText(R.string.colquincetres); nom54.setText(R.string.colquincecuatro);
        //fin zona botones************************************
        //comprobacion de nueva coleccion si coge todos
        compruebagrupotres();
    }

    /**
     * Loads page 4 (sets 16-20) from "grupocuatro" with the same steps. It is the last normal
     * page, so lasiguiente hides siguiente after calling it.
     */
    public void paginacuatro(){
        quepagina.setText(""); quepagina.setText(R.string.paginacuatro);
        // lapagina 4 routes purchases and rewards to the page-4 branch, and it lets laanterior
        // return to page 3.
        lapagina = 4;
        // Only page 4's counters are rebuilt here.
        la16=0; la17=0; la18=0; la19=0; la20=0;
        // tipo stays 1 on every normal page, so a reward here pays 100.
        tipo = 1;
        //zona Preferences**************************************
        //preferences de cada coleccion
        Datosgrupocuatro = getSharedPreferences("grupocuatro", Context.MODE_PRIVATE);
        //que se ha ido cogiendo
        String col161 = Datosgrupocuatro.getString("col161", "1");
        // The last normal page's keys run from col161 to col204, with flags cole16-cole20.
        String col162 = Datosgrupocuatro.getString("col162", "1");
        String col163 = Datosgrupocuatro.getString("col163", "1");
        String col164 = Datosgrupocuatro.getString("col164", "1");
        //..
        String col171 = Datosgrupocuatro.getString("col171", "1");
        String col172 = Datosgrupocuatro.getString("col172", "1");
        String col173 = Datosgrupocuatro.getString("col173", "1");
        String col174 = Datosgrupocuatro.getString("col174", "1");
        //..
        String col181 = Datosgrupocuatro.getString("col181", "1");
        String col182 = Datosgrupocuatro.getString("col182", "1");
        String col183 = Datosgrupocuatro.getString("col183", "1");
        String col184 = Datosgrupocuatro.getString("col184", "1");
        //..
        String col191 = Datosgrupocuatro.getString("col191", "1");
        String col192 = Datosgrupocuatro.getString("col192", "1");
        String col193 = Datosgrupocuatro.getString("col193", "1");
        String col194 = Datosgrupocuatro.getString("col194", "1");
        //..
        String col201 = Datosgrupocuatro.getString("col201", "1");
        String col202 = Datosgrupocuatro.getString("col202", "1");
        String col203 = Datosgrupocuatro.getString("col203", "1");
        String col204 = Datosgrupocuatro.getString("col204", "1");
        //que colecciones se tienen completadas
        String cole16 = Datosgrupocuatro.getString("cole16", "1");
        String cole17 = Datosgrupocuatro.getString("cole17", "1");
        String cole18 = Datosgrupocuatro.getString("cole18", "1");
        String cole19 = Datosgrupocuatro.getString("cole19", "1");
        String cole20 = Datosgrupocuatro.getString("cole20", "1");
        //pasar a int
        col161i = Integer.parseInt(col161);
        col162i = Integer.parseInt(col162);
        col163i = Integer.parseInt(col163);
        col164i = Integer.parseInt(col164);
        //..
        col171i = Integer.parseInt(col171);
        col172i = Integer.parseInt(col172);
        col173i = Integer.parseInt(col173);
        col174i = Integer.parseInt(col174);
        //..
        col181i = Integer.parseInt(col181);
        col182i = Integer.parseInt(col182);
        col183i = Integer.parseInt(col183);
        col184i = Integer.parseInt(col184);
        //..
        col191i = Integer.parseInt(col191);
        col192i = Integer.parseInt(col192);
        col193i = Integer.parseInt(col193);
        col194i = Integer.parseInt(col194);
        //..
        col201i = Integer.parseInt(col201);
        col202i = Integer.parseInt(col202);
        col203i = Integer.parseInt(col203);
        col204i = Integer.parseInt(col204);
        //coleccion
        cole16i = Integer.parseInt(cole16);
        // The flags for sets 16-20 are parsed like the others; a value of 2 blocks a second
        // reward.
        cole17i = Integer.parseInt(cole17);
        cole18i = Integer.parseInt(cole18);
        cole19i = Integer.parseInt(cole19);
        cole20i = Integer.parseInt(cole20);
        // fin zona Preferences**************************************/

        //limpieza de botones
        comunespags();
        //*********cargo los botones de la coleccion 1
        if (col161i == 2) {
            // Row 1 shows set 16. An owned item gets an ojo picture, is locked and adds to la16.
            primero1.setBackgroundResource(R.drawable.ojo1);
            primero1.setClickable(false);
            la16 = la16 + 1;
        } else {primero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col162i == 2) {
            segundo1.setBackgroundResource(R.drawable.ojo2);
            segundo1.setClickable(false);
            la16 = la16 + 1;
        } else {segundo1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col163i == 2) {
            tercero1.setBackgroundResource(R.drawable.ojo3);
            tercero1.setClickable(false);
            la16 = la16 + 1;
        } else {tercero1.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col164i == 2) {
            cuarto1.setBackgroundResource(R.drawable.ojo4);
            cuarto1.setClickable(false);
            la16 = la16 + 1;
        } else {cuarto1.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 2
        if (col171i == 2) {
            // Row 2 shows set 17 with the moneda pictures, counted into la17.
            primero2.setBackgroundResource(R.drawable.moneda1);
            primero2.setClickable(false);
            la17 = la17 + 1;
        } else {primero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col172i == 2) {
            segundo2.setBackgroundResource(R.drawable.moneda2);
            segundo2.setClickable(false);
            la17 = la17 + 1;
        } else {segundo2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col173i == 2) {
            tercero2.setBackgroundResource(R.drawable.moneda3);
            tercero2.setClickable(false);
            la17 = la17 + 1;
        } else {tercero2.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col174i == 2) {
            cuarto2.setBackgroundResource(R.drawable.moneda4);
            cuarto2.setClickable(false);
            la17 = la17 + 1;
        } else {cuarto2.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 3
        if (col181i == 2) {
            primero3.setBackgroundResource(R.drawable.pala1);
            primero3.setClickable(false);
            la18 = la18 + 1;
        } else {primero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col182i == 2) {
            segundo3.setBackgroundResource(R.drawable.pala2);
            segundo3.setClickable(false);
            la18 = la18 + 1;
        } else {segundo3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col183i == 2) {
            tercero3.setBackgroundResource(R.drawable.pala3);
            tercero3.setClickable(false);
            la18 = la18 + 1;
        } else {tercero3.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col184i == 2) {
            cuarto3.setBackgroundResource(R.drawable.pala4);
            cuarto3.setClickable(false);
            la18 = la18 + 1;
        } else {cuarto3.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 4
        if (col191i == 2) {
            primero4.setBackgroundResource(R.drawable.hacha1);
            primero4.setClickable(false);
            la19 = la19 + 1;
        } else {primero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col192i == 2) {
            segundo4.setBackgroundResource(R.drawable.hacha2);
            segundo4.setClickable(false);
            la19 = la19 + 1;
        } else {segundo4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col193i == 2) {
            tercero4.setBackgroundResource(R.drawable.hacha3);
            tercero4.setClickable(false);
            la19 = la19 + 1;
        } else {tercero4.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col194i == 2) {
            cuarto4.setBackgroundResource(R.drawable.hacha4);
            cuarto4.setClickable(false);
            la19 = la19 + 1;
        } else {cuarto4.setBackgroundResource(R.drawable.cuadrotesoros);}
        //*********cargo los botones de la coleccion 5
        if (col201i == 2) {
            // Set 20 on row 5 uses the pico pictures. After this block la16-la20 are final.
            primero5.setBackgroundResource(R.drawable.pico1);
            primero5.setClickable(false);
            la20 = la20 + 1;
        } else {primero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col202i == 2) {
            segundo5.setBackgroundResource(R.drawable.pico2);
            segundo5.setClickable(false);
            la20 = la20 + 1;
        } else {segundo5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col203i == 2) {
            tercero5.setBackgroundResource(R.drawable.pico3);
            tercero5.setClickable(false);
            la20 = la20 + 1;
        } else {tercero5.setBackgroundResource(R.drawable.cuadrotesoros);}
        if (col204i == 2) {
            cuarto5.setBackgroundResource(R.drawable.pico4);
            cuarto5.setClickable(false);
            la20 = la20 + 1;
        } else {cuarto5.setBackgroundResource(R.drawable.cuadrotesoros);}
        //nombres colecciones
        nomcol1.setText(R.string.coldieciseis); nomcol2.setText(R.string.coldiecisiete); nomcol3.setText(R.string.coldieciocho); nomcol4.setText(R.string.coldiecinueve); nomcol5.setText(R.string.colveinte);
        //nombres objetos
        nom11.setText(R.string.coldieciseisuno); nom12.setText(R.string.coldieciseisdos); nom13.setText(R.string.coldieciseistres); nom14.setText(R.string.coldieciseiscuatro);
        // Page-4 labels replace the previous page's names in the shared label views.
        nom21.setText(R.string.coldiecisieteuno); nom22.setText(R.string.coldiecisietedos); nom23.setText(R.string.coldiecisietetres); nom24.setText(R.string.coldiecisietecuatro);
        nom31.setText(R.string.coldieciochouno); nom32.setText(R.string.coldieciochodos); nom33.setText(R.string.coldieciochotres); nom34.setText(R.string.coldieciochocuatro);
        nom41.setText(R.string.coldiecinueveuno); nom42.setText(R.string.coldiecinuevedos); nom43.setText(R.string.coldiecinuevetres); nom44.setText(R.string.coldiecinuevecuatro);
        nom51.setText(R.string.colveinteuno); nom52.setText(R.string.colveintedos); nom53.setText(R.string.colveintetres); nom54.setText(R.string.colveintecuatro);
        //fin zona botones************************************
        //comprobacion de nueva coleccion si coge todos
        compruebagrupocuatro();
    }

    /**
     * Pays each page-1 set whose four items are all owned and whose flag is still 1. The set's row
     * number goes into posicion before each colcompleta call, and colcompleta turns the flag to 2
     * and saves it, so a set is paid only once. Several sets can be paid in one pass: la1=4 and
     * la3=4, both with flag 1, give two popups and 200 gold.
     */
    public void compruebagrupouno(){
        // A count of 4 means all four items of set 1 are owned. The inner flag test keeps an
        // already paid set from paying again.
        if (la1 == 4) {
            // cole1i is 1 until colcompleta pays the set, and it stays 2 after that in memory and
            // in storage.
            if (cole1i == 1) {
                // colcompleta reads posicion together with lapagina 1 to name set 1 and to flag
                // cole1i.
                posicion = 1;
                colcompleta();
            }
        }
        // Each set is tested on its own, so a full set 2 is paid even when set 1 is not full.
        if (la2 == 4) {
            if (cole2i == 1) {
                posicion = 2;
                colcompleta();
            }
        }
        if (la3 == 4) {
            if (cole3i == 1) {
                posicion = 3;
                colcompleta();
            }
        }
        if (la4 == 4) {
            if (cole4i == 1) {
                posicion = 4;
                colcompleta();
            }
        }
        // The fifth row is the last set on a normal page, so posicion 5 is the highest value this
        // method sets.
        if (la5 == 4) {
            if (cole5i == 1) {
                posicion = 5;
                colcompleta();
            }
        }
    }

    /**
     * Applies the same rule to page 2. Counters la6-la10 and flags cole6i-cole10i map to posicion
     * 1-5, which colcompleta reads with lapagina 2 to name and save the right set.
     */
    public void compruebagrupodos(){
        // Set 6 is on row 1, so its completion is reported as posicion 1, not 6.
        if (la6 == 4) {
            if (cole6i == 1) {
                posicion = 1;
                colcompleta();
            }
        }
        if (la7 == 4) {
            if (cole7i == 1) {
                posicion = 2;
                colcompleta();
            }
        }
        if (la8 == 4) {
            if (cole8i == 1) {
                posicion = 3;
                colcompleta();
            }
        }
        if (la9 == 4) {
            if (cole9i == 1) {
                posicion = 4;
                colcompleta();
            }
        }
        // Set 10 sits on row 5 and is reported as posicion 5.
        if (la10 == 4) {
            if (cole10i == 1) {
                posicion = 5;
                colcompleta();
            }
        }
    }

    /**
     * Applies the same rule to page 3 for sets 11-15. Rows 1-5 again become posicion 1-5.
     */
    public void compruebagrupotres(){
        if (la11 == 4) {
            // cole11i turns to 2 inside colcompleta before the next set is tested.
            if (cole11i == 1) {
                posicion = 1;
                colcompleta();
            }
        }
        if (la12 == 4) {
            if (cole12i == 1) {
                posicion = 2;
                colcompleta();
            }
        }
        if (la13 == 4) {
            if (cole13i == 1) {
                posicion = 3;
                colcompleta();
            }
        }
        if (la14 == 4) {
            if (cole14i == 1) {
                posicion = 4;
                colcompleta();
            }
        }
        if (la15 == 4) {
            if (cole15i == 1) {
                posicion = 5;
                colcompleta();
            }
        }
    }

    /**
     * Applies the same rule to page 4 for sets 16-20, each reported by its row number.
     */
    public void compruebagrupocuatro(){
        if (la16 == 4) {
            if (cole16i == 1) {
                posicion = 1;
                colcompleta();
            }
        }
        if (la17 == 4) {
            // Set 17 is paid only while cole17i is still 1, so reloading page 4 after the reward
            // shows no popup.
            if (cole17i ==1) {
                posicion = 2;
                colcompleta();
            }
        }
        if (la18 == 4) {
            if (cole18i == 1) {
                posicion = 3;
                colcompleta();
            }
        }
        if (la19 == 4) {
            if (cole19i == 1) {
                posicion = 4;
                colcompleta();
            }
        }
        if (la20 == 4) {
            if (cole20i == 1) {
                posicion = 5;
                colcompleta();
            }
        }
    }

    /**
     * Checks the four special sets. colcompleta pays 200 here because verespeciales has set tipo
     * to 2, and posicion goes only up to 4 because the special page has four sets.
     */
    public void compruebagruesp(){
        // lae1 reaches 4 only when verespeciales or compraobjesp has counted all four sarco items
        // as owned.
        if (lae1 == 4) {
            if (coles1i == 1) {
                posicion = 1;
                colcompleta();
            }
        }
        if (lae2 == 4) {
            if (coles2i ==1) {
                posicion = 2;
                colcompleta();
            }
        }
        if (lae3 == 4) {
            if (coles3i == 1) {
                posicion = 3;
                colcompleta();
            }
        }
        if (lae4 == 4) {
            if (coles4i == 1) {
                posicion = 4;
                colcompleta();
            }
        }
    }

    // coleccion completada: premio de oro
    public void colcompleta(){
        //sonido
        sonido = 1;
        // Grants the reward for the set picked by lapagina and posicion. It plays the win sound,
        // builds a full-screen popup with the reward text, toasts the set's name, turns that set's
        // flag to 2, saves the page's file, adds the gold and saves it, and then queues the popup.
        // sonido has just been set to 1, because elsonido plays only when both it and the sound
        // switch are 1.
        elsonido();
        // The dialog layout is shared with the purchase and no-gold popups. This one shows only
        // the relcustom part, with the gold picture.
        LayoutInflater inflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.propiodialog, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView quePasa = (TextView) popupView.findViewById(R.id.quepasa);
        TextView queJuego = (TextView) popupView.findViewById(R.id.quejuego);
        Button btnCancel = (Button) popupView.findViewById(R.id.btncancel);
        Button btnCambiar = (Button) popupView.findViewById(R.id.cambiarjuego);
        RelativeLayout relCustom = (RelativeLayout) popupView.findViewById(R.id.relcustom);
        RelativeLayout relEstaSeguro = (RelativeLayout) popupView.findViewById(R.id.relestaseguro);
        //muestro solo partes necesarias
        relCustom.setVisibility(View.VISIBLE);
        // The confirmation section stays hidden, so its Yes and No buttons do not appear in a
        // reward popup.
        relEstaSeguro.setVisibility(View.GONE);

        relCustom.setBackgroundDrawable(null);
        relCustom.setBackgroundResource(R.drawable.imgganaoro);
        quePasa.setVisibility(View.VISIBLE);
        // The reward text follows tipo: ciencoins on normal pages and dosciencoins on the special
        // page, matching the 100 or 200 added below.
        if (tipo == 1) { quePasa.setText(R.string.ciencoins); }
        if (tipo == 2) { quePasa.setText(R.string.dosciencoins); }
        queJuego.setVisibility(View.VISIBLE);
        queJuego.setText(R.string.colcompletad);
        // The second button is hidden, which leaves one button labelled ok to close the popup.
        btnCambiar.setVisibility(View.GONE);
        btnCancel.setText(R.string.ok);

        // Only the branch matching lapagina runs. Inside it, posicion picks the set name for the
        // toast and turns that set's flag from 1 to 2 in memory, and the save that follows writes
        // the flag to storage, so the check will not pay this set again after a restart. Example:
        // lapagina 2 with posicion 3 shows the colocho name and sets cole8i=2 before
        // guardagrupodos runs.
        if (lapagina == 1) {
            if (posicion == 1) {Toast.makeText(getApplicationContext(), getString(R.string.coluno) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole1i=2;}
            if (posicion == 2) {Toast.makeText(getApplicationContext(), getString(R.string.coldos) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole2i=2;}
            if (posicion == 3) {Toast.makeText(getApplicationContext(), getString(R.string.coltres) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole3i=2;}
            if (posicion == 4) {Toast.makeText(getApplicationContext(), getString(R.string.colcuatro) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole4i=2;}
            if (posicion == 5) {Toast.makeText(getApplicationContext(), getString(R.string.colcinco) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole5i=2;}
            // guardagrupouno clears the "grupouno" file and writes all 25 page-1 values back, so
            // the new flag is stored together with the current item values.
            guardagrupouno();
        }
        if (lapagina == 2) {
            if (posicion == 1) {Toast.makeText(getApplicationContext(), getString(R.string.colseis) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole6i=2;}
            if (posicion == 2) {Toast.makeText(getApplicationContext(), getString(R.string.colsiete) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole7i=2;}
            if (posicion == 3) {Toast.makeText(getApplicationContext(), getString(R.string.colocho) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole8i=2;}
            if (posicion == 4) {Toast.makeText(getApplicationContext(), getString(R.string.colnueve) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole9i=2;}
            if (posicion == 5) {Toast.makeText(getApplicationContext(), getString(R.string.coldiez) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole10i=2;}
            guardagrupodos();
        }
        if (lapagina == 3) {
            if (posicion == 1) {Toast.makeText(getApplicationContext(), getString(R.string.colonce) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole11i=2;}
            if (posicion == 2) {Toast.makeText(getApplicationContext(), getString(R.string.coldoce) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole12i=2;}
            if (posicion == 3) {Toast.makeText(getApplicationContext(), getString(R.string.coltrece) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole13i=2;}
            if (posicion == 4) {Toast.makeText(getApplicationContext(), getString(R.string.colcatorce) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole14i=2;}
            if (posicion == 5) {Toast.makeText(getApplicationContext(), getString(R.string.colquince) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole15i=2;}
            guardagrupotres();
        }
        if (lapagina == 4) {
            if (posicion == 1) {Toast.makeText(getApplicationContext(), getString(R.string.coldieciseis) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole16i=2;}
            if (posicion == 2) {Toast.makeText(getApplicationContext(), getString(R.string.coldiecisiete) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole17i=2;}
            if (posicion == 3) {Toast.makeText(getApplicationContext(), getString(R.string.coldieciocho) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole18i=2;}
            if (posicion == 4) {Toast.makeText(getApplicationContext(), getString(R.string.coldiecinueve) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole19i=2;}
            if (posicion == 5) {Toast.makeText(getApplicationContext(), getString(R.string.colveinte) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); cole20i=2;}
            guardagrupocuatro();
        }
        // The special album has four sets, matching the four positions compruebagruesp can set,
        // and guardagruesp saves the flag to "especiales".
        if (lapagina == 5) {
            if (posicion == 1) {Toast.makeText(getApplicationContext(), getString(R.string.colespuno) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); coles1i=2;}
            if (posicion == 2) {Toast.makeText(getApplicationContext(), getString(R.string.colespdos) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); coles2i=2;}
            if (posicion == 3) {Toast.makeText(getApplicationContext(), getString(R.string.colesptres) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); coles3i=2;}
            if (posicion == 4) {Toast.makeText(getApplicationContext(), getString(R.string.colespcuatro) + " " + getString(R.string.colcompletada), Toast.LENGTH_LONG).show(); coles4i=2;}
            guardagruesp();
        }

        //cancelar el dialog personalizado
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes the popup. The reward, the flag and the balance are already saved
                // by the time it shows.
                popupWindow.dismiss();
            }
        });
        //darle dinero
        x = Integer.parseInt(oro.getText().toString());
        // The reward is added to the balance shown in oro. Example: oro shows 350 on a normal
        // page, so x=350 and y=100, and 450 is shown and saved. When several sets pay in one pass,
        // each call reads what the previous call wrote, so the rewards add up.
        if (tipo == 1) {y = 100;}
        if (tipo == 2) {y = 200;}
        monedas = x + y;
        // The new total goes into oro first, and the saved string below is read back from oro, so
        // storage and screen hold the same text.
        oro.setText(monedas+"");

        //Guardar las monedas
        String ele = oro.getText().toString();
        // The gold file is cleared before writing, so "eloro" is its only key after this commit,
        // and commit writes synchronously before returning.
        SharedPreferences.Editor editor = Datosoro.edit();
        editor.clear();
        editor.putString("eloro", ele);
        editor.commit();

        // The popup is MATCH_PARENT in both directions, so it covers the whole screen until OK is
        // pressed. A set found while the album is created has no window to show on yet, so the
        // popup waits until the screen is attached.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    //botones cambian pagina 1 2 3 4
    public void lasiguiente(View view) {
        // Moves one page forward from pages 1-3. The tests run from page 3 down to page 1 because
        // each loader changes lapagina. If page 1 were tested first, it would load page 2 and then
        // match the page-2 test in the same click, which would skip ahead to page 3.
        if (lapagina == 3) {
            paginacuatro();
            // Page 4 has no next page, so siguiente is hidden as soon as page 4 is loaded.
            siguiente.setVisibility(View.INVISIBLE);
        }
        if (lapagina == 2) {
            paginatres();
        }
        if (lapagina == 1) {
            paginados();
            // Leaving page 1 makes anterior usable, because there is now a page behind the current
            // one.
            anterior.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves one page back from pages 2-4. Here the tests go upward: from page 3, paginados sets
     * lapagina to 2, which the page-2 test (already passed) cannot see, and the page-4 test no
     * longer matches. From page 4 only the last test fires.
     */
    public void laanterior(View view) {
        if (lapagina == 2) {
            paginauno();
            // paginauno already hides anterior, and this line repeats that for the return from
            // page 2.
            anterior.setVisibility(View.INVISIBLE);
        }
        if (lapagina == 3) {
            paginados();
        }
        if (lapagina == 4) {
            paginatres();
            // Leaving page 4 shows siguiente again, because pages 1-3 all have a next page.
            siguiente.setVisibility(View.VISIBLE);
        }
    }

    //botones: guardan la posicion del objeto y lo compran --------------------------------------------------------------
    public void daunouno(View view) {
        // Each normal item handler stores a grid index numbered row by row: row K, item J gives
        // (K-1)*4 + J, so row 1 item 1 gives 1. The same index names the same button on every
        // page, and compraobjeto uses lapagina to decide which set it belongs to.
        posicion = 1;
        compraobjeto();
    }
    public void daunodos(View view) {
        posicion = 2;
        compraobjeto();
    }
    public void daunotres(View view) {
        posicion = 3;
        compraobjeto();
    }
    public void daunocuatro(View view) {
        posicion = 4;
        compraobjeto();
    }

    public void dadosuno(View view) {
        // Row 2 starts at 5: dadosuno is row 2, item 1, and (2-1)*4 + 1 = 5, which is the primero2
        // button.
        posicion = 5;
        compraobjeto();
    }
    public void dadosdos(View view) {
        posicion = 6;
        compraobjeto();
    }
    public void dadostres(View view) {
        posicion = 7;
        compraobjeto();
    }
    public void dadoscuatro(View view) {
        posicion = 8;
        compraobjeto();
    }

    public void datresuno(View view) {
        // Row 3 covers indices 9 to 12. For example, datresuno gives (3-1)*4 + 1 = 9, which is
        // primero3.
        posicion = 9;
        compraobjeto();
    }
    public void datresdos(View view) {
        posicion = 10;
        compraobjeto();
    }
    public void datrestres(View view) {
        posicion = 11;
        compraobjeto();
    }
    public void datrescuatro(View view) {
        posicion = 12;
        compraobjeto();
    }

    public void dacuatrouno(View view) {
        // Row 4 covers 13 to 16. For example, dacuatrotres is (4-1)*4 + 3 = 15, which is tercero4.
        posicion = 13;
        compraobjeto();
    }
    public void dacuatrodos(View view) {
        posicion = 14;
        compraobjeto();
    }
    public void dacuatrotres(View view) {
        posicion = 15;
        compraobjeto();
    }
    public void dacuatrocuatro(View view) {
        posicion = 16;
        compraobjeto();
    }

    public void dacincouno(View view) {
        // Row 5 covers 17 to 20, the last row of the grid.
        posicion = 17;
        compraobjeto();
    }
    public void dacincodos(View view) {
        posicion = 18;
        compraobjeto();
    }
    public void dacincotres(View view) {
        posicion = 19;
        compraobjeto();
    }
    public void dacincocuatro(View view) {
        posicion = 20;
        compraobjeto();
    }

    //especiales
    public void daespunouno(View view) {
        // Special handlers use the same row-by-row numbering over the four-by-four special grid,
        // from 1 to 16, and they call compraobjesp, which charges the special price.
        posicion = 1;
        compraobjesp();
    }
    public void daespunodos(View view) {
        posicion = 2;
        compraobjesp();
    }
    public void daespunotres(View view) {
        posicion = 3;
        compraobjesp();
    }
    public void daespunocuatro(View view) {
        posicion = 4;
        compraobjesp();
    }

    public void daespdosuno(View view) {
        // Special row 2 covers indices 5 to 8, the esp21-esp24 buttons.
        posicion = 5;
        compraobjesp();
    }
    public void daespdosdos(View view) {
        posicion = 6;
        compraobjesp();
    }
    public void daespdostres(View view) {
        posicion = 7;
        compraobjesp();
    }
    public void daespdoscuatro(View view) {
        posicion = 8;
        compraobjesp();
    }

    public void daesptresuno(View view) {
        // Special row 3 covers indices 9 to 12, the esp31-esp34 buttons.
        posicion = 9;
        compraobjesp();
    }
    public void daesptresdos(View view) {
        posicion = 10;
        compraobjesp();
    }
    public void daesptrestres(View view) {
        posicion = 11;
        compraobjesp();
    }
    public void daesptrescuatro(View view) {
        posicion = 12;
        compraobjesp();
    }

    public void daespcuatrouno(View view) {
        // Special row 4 covers indices 13 to 16, the esp41-esp44 buttons.
        posicion = 13;
        compraobjesp();
    }
    public void daespcuatrodos(View view) {
        posicion = 14;
        compraobjesp();
    }
    public void daespcuatrotres(View view) {
        posicion = 15;
        compraobjesp();
    }
    public void daespcuatrocuatro(View view) {
        posicion = 16;
        compraobjesp();
    }

    //COMPRA NORMALES-ESPECIALES Y VERIFICACION SI HAY O NO ORO------------------------------------------------------
    public void compraobjeto() {
        //comprueba si hay oro y compra el objeto de la posicion elegida en la pagina actual
        // pregunto primero para ver si tiene la cantidad de oro
        x = Integer.parseInt(oro.getText().toString());
        // A normal item costs 500, and the confirmation popup opens only when the balance read
        // into x is at least that. Example: 620 gold opens the popup and a purchase leaves 120,
        // while 499 goes straight to nohaydinero.
        y = 500;
        if (x >= y) {
            // Builds the shared dialog layout in its confirmation form: relestaseguro with the
            // question, the price text and the Yes and No buttons.
            LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.propiodialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView seguroOno = (TextView) popupView.findViewById(R.id.seguroono);
            TextView precio = (TextView) popupView.findViewById(R.id.precio);
            Button btnSi = (Button) popupView.findViewById(R.id.btnsi);
            Button btnNo = (Button) popupView.findViewById(R.id.btnno);
            RelativeLayout relCustom = (RelativeLayout) popupView.findViewById(R.id.relcustom);
            RelativeLayout relEstaSeguro = (RelativeLayout) popupView.findViewById(R.id.relestaseguro);
            //muestro solo partes necesarias
            relCustom.setVisibility(View.GONE);
            relEstaSeguro.setVisibility(View.VISIBLE);

            seguroOno.setText(R.string.estaseguro);
            precio.setText(R.string.precioobjeto);
            btnSi.setBackgroundDrawable(null);
            btnSi.setBackgroundResource(R.drawable.haacertado);
            btnNo.setBackgroundDrawable(null);
            btnNo.setBackgroundResource(R.drawable.hafallado);
            btnSi.setText("");
            btnSi.setText(R.string.si);
            btnNo.setText("");
            btnNo.setText(R.string.no);

            // Yes takes the price from the balance on screen and in "eloro" before it marks the
            // item. x and y are fields, so the values used are the ones they hold when Yes is
            // clicked.
            btnSi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //SI QUIERE COMPRAR-------------dinero restado
                    monedas = x - y;
                    // The reduced balance is shown first and then read back as the string to save,
                    // so oro and "eloro" match.
                    oro.setText(monedas + "");
                    // guardo el valor de las monedas
                    String ele = oro.getText().toString();
                    // Clearing the gold file before the single put leaves "eloro" as its only key,
                    // and commit stores it before the item is marked.
                    SharedPreferences.Editor editor = Datosoro.edit();
                    editor.clear();
                    editor.putString("eloro", ele);
                    editor.commit();
                    // Muestro los objetos en cada página
                    //pongo el objeto a fondo de color y paso el int de 1 a 2
                    if (lapagina == 1) {
                        // lapagina picks the page's fields and pictures, and posicion picks the
                        // button: the chosen item is drawn, locked, counted and set to 2. Example:
                        // page 1 with posicion 7 is tercero2, so madera3 appears, la2 rises by one
                        // and col23i becomes 2.
                        if (posicion == 1) {primero1.setBackgroundDrawable(null); primero1.setClickable(false); primero1.setBackgroundResource(R.drawable.anfora1); la1 = la1 + 1; col11i = 2;}
                        if (posicion == 2) {segundo1.setBackgroundDrawable(null); segundo1.setClickable(false); segundo1.setBackgroundResource(R.drawable.anfora2); la1 = la1 + 1; col12i = 2;}
                        if (posicion == 3) {tercero1.setBackgroundDrawable(null); tercero1.setClickable(false); tercero1.setBackgroundResource(R.drawable.anfora3); la1 = la1 + 1; col13i = 2;}
                        if (posicion == 4) {cuarto1.setBackgroundDrawable(null); cuarto1.setClickable(false); cuarto1.setBackgroundResource(R.drawable.anfora4); la1 = la1 + 1; col14i = 2;}
                        //..
                        if (posicion == 5) {primero2.setBackgroundDrawable(null); primero2.setClickable(false); primero2.setBackgroundResource(R.drawable.madera1); la2 = la2 + 1; col21i = 2;}
                        if (posicion == 6) {segundo2.setBackgroundDrawable(null); segundo2.setClickable(false); segundo2.setBackgroundResource(R.drawable.madera2); la2 = la2 + 1; col22i = 2;}
                        if (posicion == 7) {tercero2.setBackgroundDrawable(null); tercero2.setClickable(false); tercero2.setBackgroundResource(R.drawable.madera3); la2 = la2 + 1; col23i = 2;}
                        if (posicion == 8) {cuarto2.setBackgroundDrawable(null); cuarto2.setClickable(false); cuarto2.setBackgroundResource(R.drawable.madera4); la2 = la2 + 1; col24i = 2;}
                        //..
                        if (posicion == 9) {primero3.setBackgroundDrawable(null); primero3.setClickable(false); primero3.setBackgroundResource(R.drawable.plata1); la3 = la3 + 1; col31i = 2;}
                        if (posicion == 10) {segundo3.setBackgroundDrawable(null); segundo3.setClickable(false); segundo3.setBackgroundResource(R.drawable.plata2); la3 = la3 + 1; col32i = 2;}
                        if (posicion == 11) {tercero3.setBackgroundDrawable(null); tercero3.setClickable(false); tercero3.setBackgroundResource(R.drawable.plata3); la3 = la3 + 1; col33i = 2;}
                        if (posicion == 12) {cuarto3.setBackgroundDrawable(null); cuarto3.setClickable(false); cuarto3.setBackgroundResource(R.drawable.plata4); la3 = la3 + 1; col34i = 2;}
                        //..
                        if (posicion == 13) {primero4.setBackgroundDrawable(null); primero4.setClickable(false); primero4.setBackgroundResource(R.drawable.oro1); la4 = la4 + 1; col41i = 2;}
                        if (posicion == 14) {segundo4.setBackgroundDrawable(null); segundo4.setClickable(false); segundo4.setBackgroundResource(R.drawable.oro2); la4 = la4 + 1; col42i = 2;}
                        if (posicion == 15) {tercero4.setBackgroundDrawable(null); tercero4.setClickable(false); tercero4.setBackgroundResource(R.drawable.oro3); la4 = la4 + 1; col43i = 2;}
                        if (posicion == 16) {cuarto4.setBackgroundDrawable(null); cuarto4.setClickable(false); cuarto4.setBackgroundResource(R.drawable.oro4); la4 = la4 + 1; col44i = 2;}
                        //..
                        if (posicion == 17) {primero5.setBackgroundDrawable(null); primero5.setClickable(false); primero5.setBackgroundResource(R.drawable.animal1); la5 = la5 + 1; col51i = 2;}
                        if (posicion == 18) {segundo5.setBackgroundDrawable(null); segundo5.setClickable(false); segundo5.setBackgroundResource(R.drawable.animal2); la5 = la5 + 1; col52i = 2;}
                        if (posicion == 19) {tercero5.setBackgroundDrawable(null); tercero5.setClickable(false); tercero5.setBackgroundResource(R.drawable.animal3); la5 = la5 + 1; col53i = 2;}
                        if (posicion == 20) {cuarto5.setBackgroundDrawable(null); cuarto5.setClickable(false); cuarto5.setBackgroundResource(R.drawable.animal4); la5 = la5 + 1; col54i = 2;}
                        //guardar en preferences
                        guardagrupouno();
                        //compruebo si ha coleccion nueva
                        compruebagrupouno();
                    }
                    // Page 2 maps the same twenty positions onto sets 6-10. As on page 1, the page
                    // is saved before its check runs, so the new item is stored even when the
                    // check goes on to pay a reward and save again.
                    if (lapagina == 2) {
                        if (posicion == 1) {primero1.setBackgroundDrawable(null); primero1.setClickable(false); primero1.setBackgroundResource(R.drawable.frasco1); la6 = la6 + 1; col61i = 2;}
                        if (posicion == 2) {segundo1.setBackgroundDrawable(null); segundo1.setClickable(false); segundo1.setBackgroundResource(R.drawable.frasco2); la6 = la6 + 1; col62i = 2;}
                        if (posicion == 3) {tercero1.setBackgroundDrawable(null); tercero1.setClickable(false); tercero1.setBackgroundResource(R.drawable.frasco3); la6 = la6 + 1; col63i = 2;}
                        if (posicion == 4) {cuarto1.setBackgroundDrawable(null); cuarto1.setClickable(false); cuarto1.setBackgroundResource(R.drawable.frasco4); la6 = la6 + 1; col64i = 2;}
                        //..
                        if (posicion == 5) {primero2.setBackgroundDrawable(null); primero2.setClickable(false); primero2.setBackgroundResource(R.drawable.instru1); la7 = la7 + 1; col71i = 2;}
                        if (posicion == 6) {segundo2.setBackgroundDrawable(null); segundo2.setClickable(false); segundo2.setBackgroundResource(R.drawable.instru2); la7 = la7 + 1; col72i = 2;}
                        if (posicion == 7) {tercero2.setBackgroundDrawable(null); tercero2.setClickable(false); tercero2.setBackgroundResource(R.drawable.instru3); la7 = la7 + 1; col73i = 2;}
                        if (posicion == 8) {cuarto2.setBackgroundDrawable(null); cuarto2.setClickable(false); cuarto2.setBackgroundResource(R.drawable.instru4); la7 = la7 + 1; col74i = 2;}
                        //..
                        if (posicion == 9) {primero3.setBackgroundDrawable(null); primero3.setClickable(false); primero3.setBackgroundResource(R.drawable.ankh1); la8 = la8 + 1; col81i = 2;}
                        if (posicion == 10) {segundo3.setBackgroundDrawable(null); segundo3.setClickable(false); segundo3.setBackgroundResource(R.drawable.ankh2); la8 = la8 + 1; col82i = 2;}
                        if (posicion == 11) {tercero3.setBackgroundDrawable(null); tercero3.setClickable(false); tercero3.setBackgroundResource(R.drawable.ankh3); la8 = la8 + 1; col83i = 2;}
                        if (posicion == 12) {cuarto3.setBackgroundDrawable(null); cuarto3.setClickable(false); cuarto3.setBackgroundResource(R.drawable.ankh4); la8 = la8 + 1; col84i = 2;}
                        //..
                        if (posicion == 13) {primero4.setBackgroundDrawable(null); primero4.setClickable(false); primero4.setBackgroundResource(R.drawable.jerogli1); la9 = la9 + 1; col91i = 2;}
                        if (posicion == 14) {segundo4.setBackgroundDrawable(null); segundo4.setClickable(false); segundo4.setBackgroundResource(R.drawable.jerogli2); la9 = la9 + 1; col92i = 2;}
                        if (posicion == 15) {tercero4.setBackgroundDrawable(null); tercero4.setClickable(false); tercero4.setBackgroundResource(R.drawable.jerogli3); la9 = la9 + 1; col93i = 2;}
                        if (posicion == 16) {cuarto4.setBackgroundDrawable(null); cuarto4.setClickable(false); cuarto4.setBackgroundResource(R.drawable.jerogli4); la9 = la9 + 1; col94i = 2;}
                        //..
                        if (posicion == 17) {primero5.setBackgroundDrawable(null); primero5.setClickable(false); primero5.setBackgroundResource(R.drawable.jerogli5); la10 = la10 + 1; col101i = 2;}
                        if (posicion == 18) {segundo5.setBackgroundDrawable(null); segundo5.setClickable(false); segundo5.setBackgroundResource(R.drawable.jerogli6); la10 = la10 + 1; col102i = 2;}
                        if (posicion == 19) {tercero5.setBackgroundDrawable(null); tercero5.setClickable(false); tercero5.setBackgroundResource(R.drawable.jerogli7); la10 = la10 + 1; col103i = 2;}
                        if (posicion == 20) {cuarto5.setBackgroundDrawable(null); cuarto5.setClickable(false); cuarto5.setBackgroundResource(R.drawable.jerogli8); la10 = la10 + 1; col104i = 2;}
                        //guardar en preferences
                        guardagrupodos();
                        //compruebo si ha coleccion nueva
                        compruebagrupodos();
                    }
                    // Page 3 maps the twenty positions onto sets 11-15. For example, posicion 14
                    // marks segundo4 with piedra6 and col142i, and it adds to la14.
                    if (lapagina == 3) {
                        if (posicion == 1) {primero1.setBackgroundDrawable(null); primero1.setClickable(false); primero1.setBackgroundResource(R.drawable.vegeta1); la11 = la11 + 1; col111i = 2;}
                        if (posicion == 2) {segundo1.setBackgroundDrawable(null); segundo1.setClickable(false); segundo1.setBackgroundResource(R.drawable.vegeta2); la11 = la11 + 1; col112i = 2;}
                        if (posicion == 3) {tercero1.setBackgroundDrawable(null); tercero1.setClickable(false); tercero1.setBackgroundResource(R.drawable.vegeta3); la11 = la11 + 1; col113i = 2;}
                        if (posicion == 4) {cuarto1.setBackgroundDrawable(null); cuarto1.setClickable(false); cuarto1.setBackgroundResource(R.drawable.vegeta4); la11 = la11 + 1; col114i = 2;}
                        //..
                        if (posicion == 5) {primero2.setBackgroundDrawable(null); primero2.setClickable(false); primero2.setBackgroundResource(R.drawable.escarab1); la12 = la12 + 1; col121i = 2;}
                        if (posicion == 6) {segundo2.setBackgroundDrawable(null); segundo2.setClickable(false); segundo2.setBackgroundResource(R.drawable.escarab2); la12 = la12 + 1; col122i = 2;}
                        if (posicion == 7) {tercero2.setBackgroundDrawable(null); tercero2.setClickable(false); tercero2.setBackgroundResource(R.drawable.escarab3); la12 = la12 + 1; col123i = 2;}
                        if (posicion == 8) {cuarto2.setBackgroundDrawable(null); cuarto2.setClickable(false); cuarto2.setBackgroundResource(R.drawable.escarab4); la12 = la12 + 1; col124i = 2;}
                        //..
                        if (posicion == 9) {primero3.setBackgroundDrawable(null); primero3.setClickable(false); primero3.setBackgroundResource(R.drawable.piedra1); la13 = la13 + 1; col131i = 2;}
                        if (posicion == 10) {segundo3.setBackgroundDrawable(null); segundo3.setClickable(false); segundo3.setBackgroundResource(R.drawable.piedra2); la13 = la13 + 1; col132i = 2;}
                        if (posicion == 11) {tercero3.setBackgroundDrawable(null); tercero3.setClickable(false); tercero3.setBackgroundResource(R.drawable.piedra3); la13 = la13 + 1; col133i = 2;}
                        if (posicion == 12) {cuarto3.setBackgroundDrawable(null); cuarto3.setClickable(false); cuarto3.setBackgroundResource(R.drawable.piedra4); la13 = la13 + 1; col134i = 2;}
                        //..
                        if (posicion == 13) {primero4.setBackgroundDrawable(null); primero4.setClickable(false); primero4.setBackgroundResource(R.drawable.piedra5); la14 = la14 + 1; col141i = 2;}
                        if (posicion == 14) {segundo4.setBackgroundDrawable(null); segundo4.setClickable(false); segundo4.setBackgroundResource(R.drawable.piedra6); la14 = la14 + 1; col142i = 2;}
                        if (posicion == 15) {tercero4.setBackgroundDrawable(null); tercero4.setClickable(false); tercero4.setBackgroundResource(R.drawable.piedra7); la14 = la14 + 1; col143i = 2;}
                        if (posicion == 16) {cuarto4.setBackgroundDrawable(null); cuarto4.setClickable(false); cuarto4.setBackgroundResource(R.drawable.piedra8); la14 = la14 + 1; col144i = 2;}
                        //..
                        if (posicion == 17) {primero5.setBackgroundDrawable(null); primero5.setClickable(false); primero5.setBackgroundResource(R.drawable.hoja1); la15 = la15 + 1; col151i = 2;}
                        if (posicion == 18) {segundo5.setBackgroundDrawable(null); segundo5.setClickable(false); segundo5.setBackgroundResource(R.drawable.hoja2); la15 = la15 + 1; col152i = 2;}
                        if (posicion == 19) {tercero5.setBackgroundDrawable(null); tercero5.setClickable(false); tercero5.setBackgroundResource(R.drawable.hoja3); la15 = la15 + 1; col153i = 2;}
                        if (posicion == 20) {cuarto5.setBackgroundDrawable(null); cuarto5.setClickable(false); cuarto5.setBackgroundResource(R.drawable.hoja4); la15 = la15 + 1; col154i = 2;}
                        //guardar en preferences
                        guardagrupotres();
                        //compruebo si ha coleccion nueva
                        compruebagrupotres();
                    }
                    // Page 4 maps the twenty positions onto sets 16-20. Its save and check run in
                    // the same order as on the other pages.
                    if (lapagina == 4) {
                        if (posicion == 1) {primero1.setBackgroundDrawable(null); primero1.setClickable(false); primero1.setBackgroundResource(R.drawable.ojo1); la16 = la16 + 1; col161i = 2;}
                        if (posicion == 2) {segundo1.setBackgroundDrawable(null); segundo1.setClickable(false); segundo1.setBackgroundResource(R.drawable.ojo2); la16 = la16 + 1; col162i = 2;}
                        if (posicion == 3) {tercero1.setBackgroundDrawable(null); tercero1.setClickable(false); tercero1.setBackgroundResource(R.drawable.ojo3); la16 = la16 + 1; col163i = 2;}
                        if (posicion == 4) {cuarto1.setBackgroundDrawable(null); cuarto1.setClickable(false); cuarto1.setBackgroundResource(R.drawable.ojo4); la16 = la16 + 1; col164i = 2;}
                        //..
                        if (posicion == 5) {primero2.setBackgroundDrawable(null); primero2.setClickable(false); primero2.setBackgroundResource(R.drawable.moneda1); la17 = la17 + 1; col171i = 2;}
                        if (posicion == 6) {segundo2.setBackgroundDrawable(null); segundo2.setClickable(false); segundo2.setBackgroundResource(R.drawable.moneda2); la17 = la17 + 1; col172i = 2;}
                        if (posicion == 7) {tercero2.setBackgroundDrawable(null); tercero2.setClickable(false); tercero2.setBackgroundResource(R.drawable.moneda3); la17 = la17 + 1; col173i = 2;}
                        if (posicion == 8) {cuarto2.setBackgroundDrawable(null); cuarto2.setClickable(false); cuarto2.setBackgroundResource(R.drawable.moneda4); la17 = la17 + 1; col174i = 2;}
                        //..
                        if (posicion == 9) {primero3.setBackgroundDrawable(null); primero3.setClickable(false); primero3.setBackgroundResource(R.drawable.pala1); la18 = la18 + 1; col181i = 2;}
                        if (posicion == 10) {segundo3.setBackgroundDrawable(null); segundo3.setClickable(false); segundo3.setBackgroundResource(R.drawable.pala2); la18 = la18 + 1; col182i = 2;}
                        if (posicion == 11) {tercero3.setBackgroundDrawable(null); tercero3.setClickable(false); tercero3.setBackgroundResource(R.drawable.pala3); la18 = la18 + 1; col183i = 2;}
                        if (posicion == 12) {cuarto3.setBackgroundDrawable(null); cuarto3.setClickable(false); cuarto3.setBackgroundResource(R.drawable.pala4); la18 = la18 + 1; col184i = 2;}
                        //..
                        if (posicion == 13) {primero4.setBackgroundDrawable(null); primero4.setClickable(false); primero4.setBackgroundResource(R.drawable.hacha1); la19 = la19 + 1; col191i = 2;}
                        if (posicion == 14) {segundo4.setBackgroundDrawable(null); segundo4.setClickable(false); segundo4.setBackgroundResource(R.drawable.hacha2); la19 = la19 + 1; col192i = 2;}
                        if (posicion == 15) {tercero4.setBackgroundDrawable(null); tercero4.setClickable(false); tercero4.setBackgroundResource(R.drawable.hacha3); la19 = la19 + 1; col193i = 2;}
                        if (posicion == 16) {cuarto4.setBackgroundDrawable(null); cuarto4.setClickable(false); cuarto4.setBackgroundResource(R.drawable.hacha4); la19 = la19 + 1; col194i = 2;}
                        //..
                        if (posicion == 17) {primero5.setBackgroundDrawable(null); primero5.setClickable(false); primero5.setBackgroundResource(R.drawable.pico1); la20 = la20 + 1; col201i = 2;}
                        if (posicion == 18) {segundo5.setBackgroundDrawable(null); segundo5.setClickable(false); segundo5.setBackgroundResource(R.drawable.pico2); la20 = la20 + 1; col202i = 2;}
                        if (posicion == 19) {tercero5.setBackgroundDrawable(null); tercero5.setClickable(false); tercero5.setBackgroundResource(R.drawable.pico3); la20 = la20 + 1; col203i = 2;}
                        if (posicion == 20) {cuarto5.setBackgroundDrawable(null); cuarto5.setClickable(false); cuarto5.setBackgroundResource(R.drawable.pico4); la20 = la20 + 1; col204i = 2;}
                        //guardar en preferences
                        guardagrupocuatro();
                        //compruebo si ha coleccion nueva
                        compruebagrupocuatro();
                    }
                    // The popup closes after the page's branch has run. Any reward popup that
                    // colcompleta queued appears after this one is gone.
                    popupWindow.dismiss();
                }
            });
            // No closes the popup and leaves both the balance and the album untouched.
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // This popup is shown directly because it opens from a button click, after the window
            // already exists; colcompleta instead queues its popup on the decor view.
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            // When gold is short, the no-gold popup opens instead and nothing is charged.
            nohaydinero();
        }
    }

    public void compraobjesp() {
        //comprueba si hay oro y compra el objeto especial de la posicion elegida
        // pregunto primero para ver si tiene la cantidad de oro
        x = Integer.parseInt(oro.getText().toString());
        // Special items cost 1000, twice the price of a normal item. With 999 gold, nohaydinero
        // opens instead of the confirmation.
        y = 1000;
        if (x >= y) {
            LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.propiodialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView seguroOno = (TextView) popupView.findViewById(R.id.seguroono);
            TextView precio = (TextView) popupView.findViewById(R.id.precio);
            Button btnSi = (Button) popupView.findViewById(R.id.btnsi);
            Button btnNo = (Button) popupView.findViewById(R.id.btnno);
            RelativeLayout relCustom = (RelativeLayout) popupView.findViewById(R.id.relcustom);
            RelativeLayout relEstaSeguro = (RelativeLayout) popupView.findViewById(R.id.relestaseguro);
            //muestro solo partes necesarias
            relCustom.setVisibility(View.GONE);
            relEstaSeguro.setVisibility(View.VISIBLE);

            seguroOno.setText(R.string.estaseguro);
            // precioobjesp shows the special price in the same layout used for normal items.
            precio.setText(R.string.precioobjesp);
            btnSi.setBackgroundDrawable(null);
            btnSi.setBackgroundResource(R.drawable.haacertado);
            btnNo.setBackgroundDrawable(null);
            btnNo.setBackgroundResource(R.drawable.hafallado);
            btnSi.setText("");
            btnSi.setText(R.string.si);
            btnNo.setText("");
            btnNo.setText(R.string.no);

            // Same charge-then-mark sequence as compraobjeto, but marking, saving, checking and
            // closing the popup happen only while lapagina is 5, which only verespeciales sets.
            btnSi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //SI QUIERE COMPRAR-------------dinero restado
                    monedas = x - y;
                    oro.setText(monedas + "");
                    // guardo el valor de las monedas
                    String ele = oro.getText().toString();
                    SharedPreferences.Editor editor = Datosoro.edit();
                    editor.clear();
                    editor.putString("eloro", ele);
                    editor.commit();
                    // Muestro los objetos en cada página
                    //pongo el objeto a fondo de color y paso el int de 1 a 2
                    if (lapagina == 5) {
                        // posicion 1-16 picks the special button. For example, posicion 10 is
                        // esp32: ajuar2 is shown, lae3 rises by one and coles32i becomes 2.
                        if (posicion == 1) {esp11.setBackgroundDrawable(null); esp11.setClickable(false); esp11.setBackgroundResource(R.drawable.sarco1); lae1 = lae1 + 1; coles11i = 2;}
                        if (posicion == 2) {esp12.setBackgroundDrawable(null); esp12.setClickable(false); esp12.setBackgroundResource(R.drawable.sarco2); lae1 = lae1 + 1; coles12i = 2;}
                        if (posicion == 3) {esp13.setBackgroundDrawable(null); esp13.setClickable(false); esp13.setBackgroundResource(R.drawable.sarco3); lae1 = lae1 + 1; coles13i = 2;}
                        if (posicion == 4) {esp14.setBackgroundDrawable(null); esp14.setClickable(false); esp14.setBackgroundResource(R.drawable.sarco4); lae1 = lae1 + 1; coles14i = 2;}
                        //..
                        if (posicion == 5) {esp21.setBackgroundDrawable(null); esp21.setClickable(false); esp21.setBackgroundResource(R.drawable.momia1); lae2 = lae2 + 1; coles21i = 2;}
                        if (posicion == 6) {esp22.setBackgroundDrawable(null); esp22.setClickable(false); esp22.setBackgroundResource(R.drawable.momia2); lae2 = lae2 + 1; coles22i = 2;}
                        if (posicion == 7) {esp23.setBackgroundDrawable(null); esp23.setClickable(false); esp23.setBackgroundResource(R.drawable.momia3); lae2 = lae2 + 1; coles23i = 2;}
                        if (posicion == 8) {esp24.setBackgroundDrawable(null); esp24.setClickable(false); esp24.setBackgroundResource(R.drawable.momia4); lae2 = lae2 + 1; coles24i = 2;}
                        //..
                        if (posicion == 9) {esp31.setBackgroundDrawable(null); esp31.setClickable(false); esp31.setBackgroundResource(R.drawable.ajuar1); lae3 = lae3 + 1; coles31i = 2;}
                        if (posicion == 10) {esp32.setBackgroundDrawable(null); esp32.setClickable(false); esp32.setBackgroundResource(R.drawable.ajuar2); lae3 = lae3 + 1; coles32i = 2;}
                        if (posicion == 11) {esp33.setBackgroundDrawable(null); esp33.setClickable(false); esp33.setBackgroundResource(R.drawable.ajuar3); lae3 = lae3 + 1; coles33i = 2;}
                        if (posicion == 12) {esp34.setBackgroundDrawable(null); esp34.setClickable(false); esp34.setBackgroundResource(R.drawable.ajuar4); lae3 = lae3 + 1; coles34i = 2;}
                        //..
                        if (posicion == 13) {esp41.setBackgroundDrawable(null); esp41.setClickable(false); esp41.setBackgroundResource(R.drawable.vaso1); lae4 = lae4 + 1; coles41i = 2;}
                        if (posicion == 14) {esp42.setBackgroundDrawable(null); esp42.setClickable(false); esp42.setBackgroundResource(R.drawable.vaso2); lae4 = lae4 + 1; coles42i = 2;}
                        if (posicion == 15) {esp43.setBackgroundDrawable(null); esp43.setClickable(false); esp43.setBackgroundResource(R.drawable.vaso3); lae4 = lae4 + 1; coles43i = 2;}
                        if (posicion == 16) {esp44.setBackgroundDrawable(null); esp44.setClickable(false); esp44.setBackgroundResource(R.drawable.vaso4); lae4 = lae4 + 1; coles44i = 2;}
                        //guardar en preferences
                        guardagruesp();
                        //compruebo si ha coleccion nueva
                        compruebagruesp();
                        // The popup closes after the save and the check have run, so a reward
                        // popup queued by colcompleta appears once this one is gone.
                        popupWindow.dismiss();
                    }
                }
            });
            // No leaves the gold and the special album untouched.
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // The popup is centred over the whole window, using the decor view as its anchor.
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            // When gold is short, the no-gold popup opens and nothing is charged.
            nohaydinero();
        }
    }

    /**
     * Shows the shared dialog as a notice. The first button is relabelled ok and only closes it;
     * the second shows the mascoins picture with no text, and it closes the notice and opens the
     * shop through ashop, which also ends this screen.
     */
    public void nohaydinero() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.propiodialog, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView seguroOno = (TextView) popupView.findViewById(R.id.seguroono);
        TextView precio = (TextView) popupView.findViewById(R.id.precio);
        Button btnSi = (Button) popupView.findViewById(R.id.btnsi);
        Button btnNo = (Button) popupView.findViewById(R.id.btnno);
        RelativeLayout relCustom = (RelativeLayout) popupView.findViewById(R.id.relcustom);
        RelativeLayout relEstaSeguro = (RelativeLayout) popupView.findViewById(R.id.relestaseguro);
        //muestro solo partes necesarias
        relCustom.setVisibility(View.GONE);
        relEstaSeguro.setVisibility(View.VISIBLE);

        seguroOno.setText(R.string.losiento);
        precio.setText(R.string.notienedinero);
        btnSi.setBackgroundDrawable(null);
        btnSi.setBackgroundResource(R.drawable.cuadradonormal);
        btnNo.setBackgroundDrawable(null);
        btnNo.setBackgroundResource(R.drawable.mascoins);
        btnSi.setText("");
        btnSi.setText(R.string.ok);
        // The second button's label is emptied, so only its picture shows.
        btnNo.setText("");
        //cancela
        btnSi.setOnClickListener(new View.OnClickListener() {
            // OK dismisses the notice and leaves the album screen open.
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //va a la tienda
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before ashop starts the shop and finishes this activity.
                popupWindow.dismiss();
                ashop();
            }
        });
        // Unlike colcompleta's popup, this one shows at once, because it is reached from a click
        // after the window exists.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    // FIN COMPRA Y VERIFICACION SI HAY O NO ORO------------------------------------------------------

    //guardar los datos--------------------------------------------------------------
    public void guardagrupouno() {
        // Writes all page-1 values back as strings. The editor clears the "grupouno" file first,
        // so all 25 keys must be written here; a key left out would read back as the default "1",
        // which would make that item unowned again or reopen its reward.
        String col11 = String.valueOf(col11i);
        String col12 = String.valueOf(col12i);
        String col13 = String.valueOf(col13i);
        String col14 = String.valueOf(col14i);
        String col21 = String.valueOf(col21i);
        String col22 = String.valueOf(col22i);
        String col23 = String.valueOf(col23i);
        String col24 = String.valueOf(col24i);
        String col31 = String.valueOf(col31i);
        String col32 = String.valueOf(col32i);
        String col33 = String.valueOf(col33i);
        String col34 = String.valueOf(col34i);
        String col41 = String.valueOf(col41i);
        String col42 = String.valueOf(col42i);
        String col43 = String.valueOf(col43i);
        String col44 = String.valueOf(col44i);
        String col51 = String.valueOf(col51i);
        String col52 = String.valueOf(col52i);
        String col53 = String.valueOf(col53i);
        String col54 = String.valueOf(col54i);
        String cole1 = String.valueOf(cole1i);
        String cole2 = String.valueOf(cole2i);
        String cole3 = String.valueOf(cole3i);
        String cole4 = String.valueOf(cole4i);
        String cole5 = String.valueOf(cole5i);
        // clear is applied before the puts of the same commit, so the file ends up with exactly
        // these keys.
        SharedPreferences.Editor editor = Datosgrupouno.edit();
        editor.clear();
        editor.putString("col11", col11);
        editor.putString("col12", col12);
        editor.putString("col13", col13);
        editor.putString("col14", col14);

        editor.putString("col21", col21);
        editor.putString("col22", col22);
        editor.putString("col23", col23);
        editor.putString("col24", col24);

        editor.putString("col31", col31);
        editor.putString("col32", col32);
        editor.putString("col33", col33);
        editor.putString("col34", col34);

        editor.putString("col41", col41);
        editor.putString("col42", col42);
        editor.putString("col43", col43);
        editor.putString("col44", col44);

        editor.putString("col51", col51);
        editor.putString("col52", col52);
        editor.putString("col53", col53);
        editor.putString("col54", col54);

        editor.putString("cole1", cole1);
        editor.putString("cole2", cole2);
        editor.putString("cole3", cole3);
        editor.putString("cole4", cole4);
        editor.putString("cole5", cole5);
        //salva
        editor.commit();
    }

    /**
     * Rewrites all of page 2 in the same way: the 20 item values and cole6-cole10 go to
     * "grupodos". It relies on paginados having assigned Datosgrupodos.
     */
    public void guardagrupodos() {
        String col61 = String.valueOf(col61i);
        String col62 = String.valueOf(col62i);
        String col63 = String.valueOf(col63i);
        String col64 = String.valueOf(col64i);
        String col71 = String.valueOf(col71i);
        String col72 = String.valueOf(col72i);
        String col73 = String.valueOf(col73i);
        String col74 = String.valueOf(col74i);
        String col81 = String.valueOf(col81i);
        String col82 = String.valueOf(col82i);
        String col83 = String.valueOf(col83i);
        String col84 = String.valueOf(col84i);
        String col91 = String.valueOf(col91i);
        String col92 = String.valueOf(col92i);
        String col93 = String.valueOf(col93i);
        String col94 = String.valueOf(col94i);
        String col101 = String.valueOf(col101i);
        String col102 = String.valueOf(col102i);
        String col103 = String.valueOf(col103i);
        String col104 = String.valueOf(col104i);
        String cole6 = String.valueOf(cole6i);
        String cole7 = String.valueOf(cole7i);
        String cole8 = String.valueOf(cole8i);
        String cole9 = String.valueOf(cole9i);
        String cole10 = String.valueOf(cole10i);
        // As on page 1, every one of the 25 keys has to be written after the clear, or it would
        // fall back to "1" on the next load.
        SharedPreferences.Editor editor = Datosgrupodos.edit();
        editor.clear();
        editor.putString("col61", col61);
        editor.putString("col62", col62);
        editor.putString("col63", col63);
        editor.putString("col64", col64);

        editor.putString("col71", col71);
        editor.putString("col72", col72);
        editor.putString("col73", col73);
        editor.putString("col74", col74);

        editor.putString("col81", col81);
        editor.putString("col82", col82);
        editor.putString("col83", col83);
        editor.putString("col84", col84);

        editor.putString("col91", col91);
        editor.putString("col92", col92);
        editor.putString("col93", col93);
        editor.putString("col94", col94);

        editor.putString("col101", col101);
        editor.putString("col102", col102);
        editor.putString("col103", col103);
        editor.putString("col104", col104);
        //nueva coleccion
        editor.putString("cole6", cole6);
        editor.putString("cole7", cole7);
        editor.putString("cole8", cole8);
        editor.putString("cole9", cole9);
        editor.putString("cole10", cole10);
        //salva
        editor.commit();
    }

    /**
     * Rewrites all of page 3, the 20 items and cole11-cole15, into "grupotres". It relies on
     * paginatres having assigned Datosgrupotres.
     */
    public void guardagrupotres() {
        String col111 = String.valueOf(col111i);
        String col112 = String.valueOf(col112i);
        String col113 = String.valueOf(col113i);
        String col114 = String.valueOf(col114i);
        String col121 = String.valueOf(col121i);
        String col122 = String.valueOf(col122i);
        String col123 = String.valueOf(col123i);
        String col124 = String.valueOf(col124i);
        String col131 = String.valueOf(col131i);
        String col132 = String.valueOf(col132i);
        String col133 = String.valueOf(col133i);
        String col134 = String.valueOf(col134i);
        String col141 = String.valueOf(col141i);
        String col142 = String.valueOf(col142i);
        String col143 = String.valueOf(col143i);
        String col144 = String.valueOf(col144i);
        String col151 = String.valueOf(col151i);
        String col152 = String.valueOf(col152i);
        String col153 = String.valueOf(col153i);
        String col154 = String.valueOf(col154i);
        String cole11 = String.valueOf(cole11i);
        String cole12 = String.valueOf(cole12i);
        String cole13 = String.valueOf(cole13i);
        String cole14 = String.valueOf(cole14i);
        String cole15 = String.valueOf(cole15i);
        // Clearing here removes only page 3's keys, because each page has its own file; the other
        // pages' data is untouched.
        SharedPreferences.Editor editor = Datosgrupotres.edit();
        editor.clear();
        editor.putString("col111", col111);
        editor.putString("col112", col112);
        editor.putString("col113", col113);
        editor.putString("col114", col114);

        editor.putString("col121", col121);
        editor.putString("col122", col122);
        editor.putString("col123", col123);
        editor.putString("col124", col124);

        editor.putString("col131", col131);
        editor.putString("col132", col132);
        editor.putString("col133", col133);
        editor.putString("col134", col134);

        editor.putString("col141", col141);
        editor.putString("col142", col142);
        editor.putString("col143", col143);
        editor.putString("col144", col144);

        editor.putString("col151", col151);
        editor.putString("col152", col152);
        editor.putString("col153", col153);
        editor.putString("col154", col154);
        //parte colecciones
        editor.putString("cole11", cole11);
        editor.putString("cole12", cole12);
        editor.putString("cole13", cole13);
        editor.putString("cole14", cole14);
        editor.putString("cole15", cole15);
        //salva
        editor.commit();
    }

    /**
     * Rewrites all of page 4, the 20 items and cole16-cole20, into "grupocuatro". It relies on
     * paginacuatro having assigned Datosgrupocuatro.
     */
    public void guardagrupocuatro() {
        String col161 = String.valueOf(col161i);
        String col162 = String.valueOf(col162i);
        String col163 = String.valueOf(col163i);
        String col164 = String.valueOf(col164i);
        String col171 = String.valueOf(col171i);
        String col172 = String.valueOf(col172i);
        String col173 = String.valueOf(col173i);
        String col174 = String.valueOf(col174i);
        String col181 = String.valueOf(col181i);
        String col182 = String.valueOf(col182i);
        String col183 = String.valueOf(col183i);
        String col184 = String.valueOf(col184i);
        String col191 = String.valueOf(col191i);
        String col192 = String.valueOf(col192i);
        String col193 = String.valueOf(col193i);
        String col194 = String.valueOf(col194i);
        String col201 = String.valueOf(col201i);
        String col202 = String.valueOf(col202i);
        String col203 = String.valueOf(col203i);
        String col204 = String.valueOf(col204i);
        String cole16 = String.valueOf(cole16i);
        String cole17 = String.valueOf(cole17i);
        String cole18 = String.valueOf(cole18i);
        String cole19 = String.valueOf(cole19i);
        String cole20 = String.valueOf(cole20i);
        // After the clear, these puts restore every page-4 key in the same commit.
        SharedPreferences.Editor editor = Datosgrupocuatro.edit();
        editor.clear();
        editor.putString("col161", col161);
        editor.putString("col162", col162);
        editor.putString("col163", col163);
        editor.putString("col164", col164);

        editor.putString("col171", col171);
        editor.putString("col172", col172);
        editor.putString("col173", col173);
        editor.putString("col174", col174);

        editor.putString("col181", col181);
        editor.putString("col182", col182);
        editor.putString("col183", col183);
        editor.putString("col184", col184);

        editor.putString("col191", col191);
        editor.putString("col192", col192);
        editor.putString("col193", col193);
        editor.putString("col194", col194);

        editor.putString("col201", col201);
        editor.putString("col202", col202);
        editor.putString("col203", col203);
        editor.putString("col204", col204);
        // parte colecciones
        editor.putString("cole16", cole16);
        editor.putString("cole17", cole17);
        editor.putString("cole18", cole18);
        editor.putString("cole19", cole19);
        editor.putString("cole20", cole20);
        //salva
        editor.commit();
    }

    /**
     * Rewrites the special file in full, with its 16 items and 4 set flags. compraobjesp and the
     * page-5 branch of colcompleta call it.
     */
    public void guardagruesp() {
        String coles11 = String.valueOf(coles11i);
        String coles12 = String.valueOf(coles12i);
        String coles13 = String.valueOf(coles13i);
        String coles14 = String.valueOf(coles14i);
        String coles21 = String.valueOf(coles21i);
        String coles22 = String.valueOf(coles22i);
        String coles23 = String.valueOf(coles23i);
        String coles24 = String.valueOf(coles24i);
        String coles31 = String.valueOf(coles31i);
        String coles32 = String.valueOf(coles32i);
        String coles33 = String.valueOf(coles33i);
        String coles34 = String.valueOf(coles34i);
        String coles41 = String.valueOf(coles41i);
        String coles42 = String.valueOf(coles42i);
        String coles43 = String.valueOf(coles43i);
        String coles44 = String.valueOf(coles44i);
        String coles1 = String.valueOf(coles1i);
        String coles2 = String.valueOf(coles2i);
        String coles3 = String.valueOf(coles3i);
        String coles4 = String.valueOf(coles4i);
        // verespeciales assigns Datosespeciales, and it is also the only method that sets lapagina
        // to 5, which both callers require before they save.
        SharedPreferences.Editor editor = Datosespeciales.edit();
        editor.clear();
        editor.putString("coles11", coles11);
        editor.putString("coles12", coles12);
        editor.putString("coles13", coles13);
        editor.putString("coles14", coles14);

        editor.putString("coles21", coles21);
        editor.putString("coles22", coles22);
        editor.putString("coles23", coles23);
        editor.putString("coles24", coles24);

        editor.putString("coles31", coles31);
        editor.putString("coles32", coles32);
        editor.putString("coles33", coles33);
        editor.putString("coles34", coles34);

        editor.putString("coles41", coles41);
        editor.putString("coles42", coles42);
        editor.putString("coles43", coles43);
        editor.putString("coles44", coles44);

        editor.putString("coles1", coles1);
        editor.putString("coles2", coles2);
        editor.putString("coles3", coles3);
        editor.putString("coles4", coles4);
        //salva
        editor.commit();
    }

    //sonido
    public void elsonido() {
        //sonido
        Datosmusicasonido = getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
        // Plays the win sound when the "elsonido" switch (default "1") is 1 and sonido is 1. Any
        // previous sound player is released first, so repeated rewards do not leave players
        // behind.
        int elsonido = Integer.parseInt(Datosmusicasonido.getString("elsonido", "1"));
        if (elsonido == 1 && sonido == 1) {
            if (mpsonido != null) {
                mpsonido.release();
            }
            mpsonido = MediaPlayer.create(this, R.raw.sonidogana);
            // The sound plays once, without looping, unlike the menu music.
            mpsonido.start();
        }
    }


    // botones home, shop
    public void ashop() {
        // Opens the shop and finishes this screen, then releases the players and blanks the views.
        // Nothing is saved here, because each purchase and reward has already committed its
        // change.
        Intent shop = new Intent(this, Shop.class);
        startActivity(shop);
        finish();
        // Resources are released after finish has been requested, because this screen is not
        // coming back.
        liberarmemoria();
    }

    /**
     * An onClick-style handler that takes a View and goes to the same shop exit as ashop.
     */
    public void atienda(View view) {
        ashop();
    }

    /**
     * The same exit as ashop, but it opens Home: it starts Home, finishes this activity and
     * releases the players and drawables.
     */
    public void ahome(View view) {
        Intent home = new Intent(this, Home.class);
        startActivity(home);
        finish();
        liberarmemoria();
    }

    /**
     * Back does not simply pop this screen. It starts Home explicitly and finishes, the same as
     * the home button.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Colecciones.this, Home.class);
        startActivity(home);
        finish();
        liberarmemoria();
    }

    //ciclo de vida ------------------------------------------
    @Override
    protected void onPause() {
        // Releases both players whenever the screen leaves the foreground, and onResume recreates
        // the music through lamusica.
        super.onPause(); //para la musica y libera memoria de la misma
        if (mpmusica != null) {
            mpmusica.release();

        }
        if (mpsonido != null) {
            mpsonido.release();
        }
    }

    /**
     * Runs after onCreate and after every return to this screen, so the music restarts each time
     * the screen comes back while the switch is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        // lamusica releases the player it created in onCreate before starting a new one, so only
        // one track loops.
        lamusica();
    }

    /**
     * Releases the media players and drops the backgrounds and texts of the views once the
     * activity has been told to finish. The ashop, ahome and onBackPressed exits call it.
     */
    public void liberarmemoria() {
        if (mpmusica != null) {
            mpmusica.release();
        }
        if (mpsonido != null) {
            mpsonido.release();
        }
        //-----------------------------------------
        titulo.setBackgroundDrawable(null);
        titulo.setText("");
        lamoneda.setBackgroundDrawable(null);
        oro.setText("");
        //botones generales
        normales.setBackgroundDrawable(null);
        normales.setText("");
        especiales.setBackgroundDrawable(null);
        especiales.setText("");
        //botones normales
        //*********columna 1
        nomcol1.setText("");
        primero1.setBackgroundDrawable(null);
        segundo1.setBackgroundDrawable(null);
        tercero1.setBackgroundDrawable(null);
        cuarto1.setBackgroundDrawable(null);
        nom11.setText("");
        nom12.setText("");
        nom13.setText("");
        nom14.setText("");
        //*********columna 2
        nomcol2.setText("");
        primero2.setBackgroundDrawable(null);
        segundo2.setBackgroundDrawable(null);
        tercero2.setBackgroundDrawable(null);
        cuarto2.setBackgroundDrawable(null);
        nom21.setText("");
        nom22.setText("");
        nom23.setText("");
        nom24.setText("");
        //*********columna 3
        nomcol3.setText("");
        primero3.setBackgroundDrawable(null);
        segundo3.setBackgroundDrawable(null);
        tercero3.setBackgroundDrawable(null);
        cuarto3.setBackgroundDrawable(null);
        nom31.setText("");
        nom32.setText("");
        nom33.setText("");
        nom34.setText("");
        //*********columna 4
        nomcol4.setText("");
        primero4.setBackgroundDrawable(null);
        segundo4.setBackgroundDrawable(null);
        tercero4.setBackgroundDrawable(null);
        cuarto4.setBackgroundDrawable(null);
        nom41.setText("");
        nom42.setText("");
        nom43.setText("");
        nom44.setText("");
        //*********columna 5
        nomcol5.setText("");
        primero5.setBackgroundDrawable(null);
        segundo5.setBackgroundDrawable(null);
        tercero5.setBackgroundDrawable(null);
        cuarto5.setBackgroundDrawable(null);
        nom51.setText("");
        nom52.setText("");
        nom53.setText("");
        nom54.setText("");
        // botones generales
        shop.setBackgroundDrawable(null);
        shop.setText("");
        anterior.setBackgroundDrawable(null);
        quepagina.setText("");
        siguiente.setBackgroundDrawable(null);
        home.setBackgroundDrawable(null);
        //botones especiales
        //*********columna 1
        esp11.setBackgroundDrawable(null);
        esp12.setBackgroundDrawable(null);
        esp13.setBackgroundDrawable(null);
        esp14.setBackgroundDrawable(null);
        //*********columna 2
        esp21.setBackgroundDrawable(null);
        esp22.setBackgroundDrawable(null);
        esp23.setBackgroundDrawable(null);
        esp24.setBackgroundDrawable(null);
        //*********columna 3
        esp31.setBackgroundDrawable(null);
        esp32.setBackgroundDrawable(null);
        esp33.setBackgroundDrawable(null);
        esp34.setBackgroundDrawable(null);
        //*********columna 4
        esp41.setBackgroundDrawable(null);
        esp42.setBackgroundDrawable(null);
        esp43.setBackgroundDrawable(null);
        esp44.setBackgroundDrawable(null);
    }
}
