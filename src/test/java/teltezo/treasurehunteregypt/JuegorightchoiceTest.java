/*
 * Robolectric tests of the higher-or-lower game, where each new number must be guessed above or
 * below the one in the square before it across fifteen squares. cambiopassword holds the number of
 * the square being filled, and acierta uses it to find the previous square and guess right. A
 * wrong guess shows a reset button that clears the current row back to its start. Games open on a
 * map's tenth dig after the start-up countdown.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class JuegorightchoiceTest extends Partida {

    /**
     * In order, so square n is CUADROS[n - 1].
     */
    static final int[] CUADROS = {R.id.botonuno, R.id.botondos, R.id.botontres, R.id.botoncuatro,
            R.id.botoncinco, R.id.botonseis, R.id.botonsiete, R.id.botonocho, R.id.botonnueve,
            R.id.botondiez, R.id.botononce, R.id.botondoce, R.id.botontrece, R.id.botoncatorce,
            R.id.botonquince};

    /** Higher-or-lower as a map opens it (10th dig), after its start-up countdown. */
    private Juegorightchoice empieza(int mapa) {
        Juegorightchoice juego = juegoDelMapa(mapa, 9, Juegorightchoice.class);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return juego;
    }

    private int numero(Activity juego, int id) {
        return Integer.parseInt(texto(juego, id));
    }

    /** The square being filled. */
    private int cuadro(Activity juego) {
        return numero(juego, R.id.cambiopassword);
    }

    /** Guesses the current square right; a tie (both guesses wrong) is failed and reset. */
    private void acierta(Activity juego) {
        int numero = numero(juego, R.id.numerogenerado);
        // Filling square 8 compares with CUADROS[6], botonsiete; the counter must be 2 or more or
        // the index is negative.
        int anterior = numero(juego, CUADROS[cuadro(juego) - 2]);
        pulsa(juego, numero < anterior ? R.id.menor : R.id.mayor);
        // Equal numbers make the mayor guess wrong, so the failed square is reset and tried again.
        if (numero == anterior) {
            pulsa(juego, R.id.reset);
        }
    }

    @Test
    public void quinceAciertosDanUnTesoroNormalTrasElAnuncio() {
        Juegorightchoice juego = empieza(1);
        // Guesses until the win popup shows, at most 500 times since ties cost extra rounds.
        for (int i = 0; i < 500 && popup() == null; i++) {
            acierta(juego);
        }
        for (int id : CUADROS) {
            assertFalse(texto(juego, id).isEmpty());
        }
        cobraUnTesoroNormal(juego);
    }

    @Test
    public void unFalloEnLaFilaDosSoloReiniciaEsaFila() {
        Juegorightchoice juego = empieza(1);
        // Squares up to 7 are filled right; square 5 belongs to the first row and must survive the
        // reset.
        while (cuadro(juego) < 8) {
            acierta(juego);
        }
        String fila1 = texto(juego, R.id.botoncinco);

        int numero = numero(juego, R.id.numerogenerado);
        // Picks the wrong side on purpose; a tie also picks mayor, which acierta treats as wrong
        // too.
        pulsa(juego, numero > numero(juego, R.id.botonsiete) ? R.id.menor : R.id.mayor);
        assertTrue(visible(juego.findViewById(R.id.reset)));
        assertEquals(String.valueOf(numero), texto(juego, R.id.botonocho));
        assertEquals("8", texto(juego, R.id.cambiopassword));

        // The reset clears squares 7 and 8 and sends the counter back to 7, leaving the first row
        // and setting modelo to 2.
        pulsa(juego, R.id.reset);
        assertFalse(visible(juego.findViewById(R.id.reset)));
        assertEquals("7", texto(juego, R.id.cambiopassword));
        assertEquals("", texto(juego, R.id.botonsiete) + texto(juego, R.id.botonocho));
        assertEquals(fila1, texto(juego, R.id.botoncinco));
        assertEquals(2, juego.modelo);

        while (cuadro(juego) == 7) {
            acierta(juego);
        }
        assertEquals("8", texto(juego, R.id.cambiopassword));
    }

    @Test
    public void alAcabarseElTiempoSinAnuncioVuelveAlMapaDeOrigen() {
        // Map 2 digs only with the axe stored, as MapaTest shows; after 75 seconds no popup, six
        // more bring the losing one.
        guarda("herramientas", "hacha", "2");
        guarda("latienda", "ayudacho", "5");
        guarda("intersticial", "interstici", "1");
        Juegorightchoice juego = empieza(2);
        ShadowLooper.idleMainLooper(75, TimeUnit.SECONDS);
        assertNull(popup());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Mapados.class, siguiente(juego));
        assertEquals("2", lee("intersticial", "interstici", ""));
    }
}
