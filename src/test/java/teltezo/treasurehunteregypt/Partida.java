package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.Supplier;

/**
 * What the tests share: they play as a player does, from Home, with Robolectric as the host.
 * Each screen is started from the Intent that the screen before it sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Partida {

    @Before
    public void preparaSonido() {
        // Every sound lasts a minute, so looping music does not spin the looper.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Home, started from the launcher's Intent as Android starts it. */
    Activity home() {
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String nombre = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(lanzador, 0).activityInfo.name;
        return abre(lanzador.setClassName(RuntimeEnvironment.getApplication(), nombre));
    }

    /** Taps a view and returns the screen it opened, or null when it opened none. */
    Activity pulsa(Activity pantalla, int id) {
        assertNotNull("no view " + id, pantalla.findViewById(id));
        pantalla.findViewById(id).performClick();
        return siguiente(pantalla);
    }

    /** The screen the given one started last, created and resumed; null when it started none. */
    Activity siguiente(Activity pantalla) {
        Intent intent = shadowOf(pantalla).getNextStartedActivity();
        return intent == null ? null : abre(intent);
    }

    Activity abre(Intent intent) {
        try {
            Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(clase, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens screen after screen by tapping the given ids, starting at Home. */
    Activity desdeHome(int... ids) {
        Activity pantalla = home();
        for (int id : ids) {
            pantalla = pulsa(pantalla, id);
            assertNotNull("no screen opened", pantalla);
        }
        return pantalla;
    }

    static final String[] PALABRAS = {"uno", "dos", "tres", "cuatro", "cinco", "seis", "siete",
            "ocho", "nueve", "diez"};
    static final int[] JUGAR = {R.id.jugar1, R.id.jugar2, R.id.jugar3, R.id.jugar4, R.id.jugar5,
            R.id.jugar6, R.id.jugar7, R.id.jugar8, R.id.jugar9, R.id.jugar10};

    /** The game that the next dig of a map opens, the map resumed at the given digs, from Home. */
    <T extends Activity> T juegoDelMapa(int mapa, int excavadas, Class<T> juego) {
        String palabra = PALABRAS[mapa - 1];
        guarda("estadomap" + palabra, "estado" + palabra, "4");
        guarda("mapa" + palabra, "cuantexcav" + palabra, String.valueOf(excavadas));
        Activity abierta = pulsa(desdeHome(R.id.mapas, JUGAR[mapa - 1]), R.id.excavar);
        assertAbre(juego, abierta);
        return juego.cast(abierta);
    }

    /**
     * A rock-paper-scissors game, opened anew until the old man wins the given points in it: the
     * player always picks stone, so who wins a round is chance.
     */
    Juegopiepapirotij conPuntosDelAnciano(int puntos, Supplier<Activity> abreJuego) {
        while (true) {
            Juegopiepapirotij juego = (Juegopiepapirotij) abreJuego.get();
            while (juego.resultado == 0 && juego.anciano < puntos) {
                pulsa(juego, R.id.piedratu);
                if (juego.resultado == 0) {
                    pulsa(juego, R.id.quetoca);
                }
            }
            if (juego.resultado == 0) {
                return juego;
            }
        }
    }

    /** The popup shown last, or null. */
    PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The popup shown last, hung on the screen's window: a device refuses one with no token. */
    PopupWindow popupEnPantalla() {
        assertNotNull("no popup", popup());
        View raiz = popup().getContentView().getRootView();
        assertNotNull("popup with no window token",
                ((WindowManager.LayoutParams) raiz.getLayoutParams()).token);
        return popup();
    }

    /**
     * Taps the won game's popup, which hangs on the screen's window: the treasure screen opens for
     * a normal treasure after the ad, whose closing stores "1" so the next game skips it.
     */
    void cobraUnTesoroNormal(Activity juego) {
        popupEnPantalla();
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Ganatesoro.class, siguiente(juego));
        assertEquals(juego.getString(R.string.normal), lee("tipotesoro", "tesoro", ""));
        assertEquals("1", lee("intersticial", "interstici", ""));
    }

    /** Taps a view of the popup shown last. */
    void pulsaEnPopup(int id) {
        assertNotNull("no popup", popup());
        popup().getContentView().findViewById(id).performClick();
    }

    String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    String textoPopup(int id) {
        return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
    }

    static String lee(String fichero, String clave, String porDefecto) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(fichero, Context.MODE_PRIVATE)
                .getString(clave, porDefecto);
    }

    static void guarda(String fichero, String clave, String valor) {
        RuntimeEnvironment.getApplication().getSharedPreferences(fichero, Context.MODE_PRIVATE)
                .edit().putString(clave, valor).commit();
    }

    static void assertAbre(Class<? extends Activity> esperada, Activity pantalla) {
        assertNotNull("no screen opened", pantalla);
        assertEquals(esperada, pantalla.getClass());
    }

    static boolean visible(View vista) {
        return vista.getVisibility() == View.VISIBLE;
    }
}
