/*
 * Plays the gold-cell minigame: fifty timely taps win a normal treasure, and running out of time
 * returns to the calling map. Between games, a flag in "intersticial" moves between "2" and "1".
 * At most one cell can be tapped at a time, and dorada finds it.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class JuegogoldenscarabTest extends Partida {

    /**
     * The 25 cell ids the game can enable.
     */
    static final int[] CASILLAS = {R.id.botonuno, R.id.botondos, R.id.botontres, R.id.botoncuatro,
            R.id.botoncinco, R.id.botonseis, R.id.botonsiete, R.id.botonocho, R.id.botonnueve,
            R.id.botondiez, R.id.botononce, R.id.botondoce, R.id.botontrece, R.id.botoncatorce,
            R.id.botonquince, R.id.botondieciseis, R.id.botondiecisiete, R.id.botondieciocho,
            R.id.botondiecinueve, R.id.botonveinte, R.id.botonveintiuno, R.id.botonveintidos,
            R.id.botonveintitres, R.id.botonveinticuatro, R.id.botonveinticinco};

    /** The game as map 1 or map 9 opens it, on its 25th dig. */
    private Activity abreJuego(int mapa) {
        // Marking map 8 finished lets map 9 be opened. Twenty-four seeded digs make the next one
        // dig 25, and 25 / 5 - 1 = 4 selects Juegogoldenscarab.
        guarda("mapaocho", "terminadoocho", "2");
        return juegoDelMapa(mapa, 24, Juegogoldenscarab.class);
    }

    /** The gold cell, the only one a player can tap; 0 when there is none. */
    private int dorada(Activity juego) {
        int dorada = 0;
        for (int id : CASILLAS) {
            if (juego.findViewById(id).isClickable()) {
                assertEquals("two gold cells", 0, dorada);
                dorada = id;
            }
        }
        return dorada;
    }

    @Test
    public void cincuentaDoradosATiempoDanUnTesoroNormalTrasElAnuncio() {
        Activity juego = abreJuego(1);
        assertEquals(0, dorada(juego));
        // No cell is gold at first; six seconds of looper time brings the first one.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        for (int toque = 0; toque < 50; toque++) {
            // The counter reads 50, then 49, and so on, before each tap.
            assertEquals((50 - toque) + " " + juego.getString(R.string.paraganar),
                    texto(juego, R.id.estosquedan));
            int casilla = dorada(juego);
            assertNotEquals("no gold cell", 0, casilla);
            assertNull(pulsa(juego, casilla));
        }
        PopupWindow gana = popupEnPantalla();
        assertEquals(juego.getString(R.string.conseguirpremio), textoPopup(R.id.btncancel));
        assertEquals(juego.getString(R.string.normal), lee("tipotesoro", "tesoro", ""));

        // The game timer stopped: running out later shows no losing dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertSame(gana, popup());
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Ganatesoro.class, siguiente(juego));
        // The stored "2" showed the ad; closing it leaves "1" for the next game.
        assertEquals("1", lee("intersticial", "interstici", ""));
    }

    @Test
    public void sinTiempoVuelveAlMapaDeDondeVino() {
        guarda("intersticial", "interstici", "1");
        // Shop level 3 gives 60 s instead of 50.
        guarda("latienda", "ayudasca", "3");
        Activity juego = abreJuego(9);
        // Nothing is shown at 60 s; six more seconds bring the losing popup with the counter at 0.
        ShadowLooper.idleMainLooper(5 + 55, TimeUnit.SECONDS);
        assertNull(popup());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNotNull(popup());
        assertEquals("0", texto(juego, R.id.cuentaatras));
        assertEquals(juego.getString(R.string.volveramapa), textoPopup(R.id.btncancel));
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Mapanueve.class, siguiente(juego));
        // The flag was "1" before this game and is "2" after it.
        assertEquals("2", lee("intersticial", "interstici", ""));
    }
}
