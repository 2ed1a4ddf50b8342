/*
 * Robolectric tests of the password game, where the player taps the digit shown in numerogenerado
 * to fill fifteen squares in turn. Each game opens on a map's fifteenth dig and waits out the
 * start-up countdown. cifra reads the digit being asked for and CIFRAS turns it into the button to
 * tap, so the tests can play right or wrong on purpose.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class JuegopasswordTest extends Partida {

    /**
     * Indexed by digit: CIFRAS[d] is the button for digit d.
     */
    static final int[] CIFRAS = {R.id.el0, R.id.el1, R.id.el2, R.id.el3, R.id.el4, R.id.el5,
            R.id.el6, R.id.el7, R.id.el8, R.id.el9};

    /** Password as a map opens it (15th dig), after its start-up countdown. */
    private Activity empieza(int mapa) {
        Activity juego = juegoDelMapa(mapa, 14, Juegopassword.class);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return juego;
    }

    private int cifra(Activity juego) {
        return Integer.parseInt(texto(juego, R.id.numerogenerado));
    }

    private int color(Activity juego, int id) {
        return ((TextView) juego.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void quinceCifrasDanUnTesoroNormalTrasElAnuncio() {
        Activity juego = empieza(1);
        // The last square shows "*" until it is filled.
        assertEquals("*", texto(juego, R.id.botonquince));
        for (int i = 0; i < 15; i++) {
            assertNull(popup());
            pulsa(juego, CIFRAS[cifra(juego)]);
        }
        cobraUnTesoroNormal(juego);
    }

    @Test
    public void unaCifraMalaPoneLaCasillaEnRojoSinAvanzar() {
        Activity juego = empieza(1);
        int buena = cifra(juego);
        pulsa(juego, CIFRAS[buena]);
        assertEquals(String.valueOf(buena), texto(juego, R.id.botonuno));
        assertEquals(juego.getColor(R.color.verde), color(juego, R.id.botonuno));

        int otra = cifra(juego);
        // (otra + 1) % 10 always differs from otra, e.g. 9 gives 0.
        pulsa(juego, CIFRAS[(otra + 1) % 10]);
        assertEquals(juego.getColor(R.color.rojo), color(juego, R.id.botondos));
        assertEquals("*", texto(juego, R.id.botondos));
        // A wrong digit leaves the counter at square 2 and keeps the same digit asked for.
        assertEquals("2", texto(juego, R.id.cambiopassword));
        assertEquals(otra, cifra(juego));

        pulsa(juego, CIFRAS[otra]);
        assertEquals(String.valueOf(otra), texto(juego, R.id.botondos));
        assertEquals(juego.getColor(R.color.verde), color(juego, R.id.botondos));
        assertEquals("3", texto(juego, R.id.cambiopassword));
    }

    @Test
    public void alAcabarseElTiempoSinAnuncioVuelveAlMapaDeOrigen() {
        // A tool and a help are stored before opening map 3; after 40 seconds no popup shows, six
        // more bring the losing one.
        guarda("herramientas", "antorcha", "2");
        guarda("latienda", "ayudapas", "2");
        guarda("intersticial", "interstici", "1");
        Activity juego = empieza(3);
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        assertNull(popup());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Mapatres.class, siguiente(juego));
        assertEquals("2", lee("intersticial", "interstici", ""));
    }
}
