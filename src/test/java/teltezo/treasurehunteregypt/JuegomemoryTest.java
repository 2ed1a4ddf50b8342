/*
 * Robolectric tests of the memory game, played through the shared Partida helpers as a player
 * would. Each game is opened by a map dig and the main looper is advanced past its start-up
 * countdown before any card is tapped. The tests read every card's hidden text to group the thirty
 * cards into pairs, so they know which two to flip whatever the shuffle. Preferences written with
 * guarda before opening choose the panel, the shop help and the ad flag that a test checks.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class JuegomemoryTest extends Partida {

    /**
     * Index i names the views of card i by resource name: "boton"+word, "boton"+word+"pulsado" and
     * "texto"+word; thirty cards make the fifteen pairs the tests expect.
     */
    static final String[] CARTAS = {"uno", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho",
            "nueve", "diez", "once", "doce", "trece", "catorce", "quince", "dieciseis", "diecisiete",
            "dieciocho", "diecinueve", "veinte", "veintiuno", "veintidos", "veintitres",
            "veinticuatro", "veinticinco", "veintiseis", "veintisiete", "veintiocho", "veintinueve",
            "treinta"};

    /** Memory as map 1 opens it (5th dig), after its start-up countdown. */
    private Juegomemory empieza() {
        Juegomemory juego = juegoDelMapa(1, 4, Juegomemory.class);
        // Six seconds of looper time let the countdown posted at start-up finish before the first
        // tap.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return juego;
    }

    /**
     * Digs on a map that is already open; the panel test resets the stored dig count before each
     * call so every dig opens memory again.
     */
    private Juegomemory cava(Activity mapa) {
        Activity juego = pulsa(mapa, R.id.excavar);
        assertAbre(Juegomemory.class, juego);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return (Juegomemory) juego;
    }

    /**
     * Looks up the string resource named "pareja"+k by name, e.g. k=3 gives the text of "pareja3",
     * the value the game reads from cargarpanel.
     */
    private static String pareja(int k) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getString(app.getResources().getIdentifier("pareja" + k, "string", app.getPackageName()));
    }

    private View vista(Activity juego, String nombre) {
        return juego.findViewById(juego.getResources().getIdentifier(nombre, "id", juego.getPackageName()));
    }

    /** The board's hidden texts, card numbers grouped by the text they hold. */
    private Map<String, List<Integer>> parejas(Activity juego) {
        // A LinkedHashMap keeps groups in the order of their first card, so the first group always
        // holds card 0.
        Map<String, List<Integer>> parejas = new LinkedHashMap<>();
        for (int i = 0; i < CARTAS.length; i++) {
            parejas.computeIfAbsent(texto(juego, vista(juego, "texto" + CARTAS[i]).getId()),
                    k -> new ArrayList<>()).add(i);
        }
        return parejas;
    }

    private void destapa(Activity juego, int carta1, int carta2) {
        // Neither tap may open a screen; the one second after the second tap lets the delayed
        // flip-back or removal run.
        assertNull(pulsa(juego, vista(juego, "boton" + CARTAS[carta1]).getId()));
        assertNull(pulsa(juego, vista(juego, "boton" + CARTAS[carta2]).getId()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void quinceParejasDanUnTesoroNormalTrasElAnuncio() {
        Juegomemory juego = empieza();
        Map<String, List<Integer>> parejas = parejas(juego);
        // Fifteen distinct texts among thirty cards; the panel test also checks that each text
        // appears exactly twice.
        assertEquals(15, parejas.size());
        for (List<Integer> pareja : parejas.values()) {
            // No popup may appear before the last pair; the win popup is then checked by
            // cobraUnTesoroNormal.
            assertNull(popup());
            destapa(juego, pareja.get(0), pareja.get(1));
        }
        cobraUnTesoroNormal(juego);
    }

    @Test
    public void unFalloLasVuelveABocaAbajoYUnAciertoLasQuita() {
        Juegomemory juego = empieza();
        List<List<Integer>> parejas = new ArrayList<>(parejas(juego).values());
        // a and c are the two cards of the first pair and b is from the second, so a with b is a
        // miss and c with a is a hit.
        int a = parejas.get(0).get(0), b = parejas.get(1).get(0), c = parejas.get(0).get(1);

        destapa(juego, a, b);
        for (int carta : new int[]{a, b}) {
            assertTrue(visible(vista(juego, "boton" + CARTAS[carta])));
            assertFalse(visible(vista(juego, "boton" + CARTAS[carta] + "pulsado")));
        }
        assertEquals(juego.getString(R.string.ceropulsados), texto(juego, R.id.botonespulsados));

        // The hit taps c before a, so matching does not depend on which card of the pair is tapped
        // first.
        destapa(juego, c, a);
        for (int carta : new int[]{a, c}) {
            assertFalse(visible(vista(juego, "boton" + CARTAS[carta])));
            assertNull(vista(juego, "boton" + CARTAS[carta] + "pulsado").getBackground());
            assertEquals(juego.getString(R.string.acertadoeinvisible),
                    texto(juego, vista(juego, "texto" + CARTAS[carta]).getId()));
        }
        assertTrue(visible(vista(juego, "boton" + CARTAS[b])));
        assertEquals(1, juego.parejasacertadas);
    }

    @Test
    public void cadaPanelTieneQuinceParejasConSuCaraYGuardaElSiguiente() {
        guarda("estadomapuno", "estadouno", "4");
        guarda("mapauno", "cuantexcavuno", "4");
        Activity mapa = desdeHome(R.id.mapas, R.id.jugar1);
        for (int k = 1; k <= 20; k++) {
            // Panel k is stored before the dig so the game lays out that panel.
            guarda("paneldepartida", "cargarpanel", pareja(k));
            Juegomemory juego = cava(mapa);
            Map<String, List<Integer>> parejas = parejas(juego);
            assertEquals("panel " + k, 15, parejas.size());
            Set<Integer> caras = new HashSet<>();
            for (List<Integer> pareja : parejas.values()) {
                assertEquals("panel " + k, 2, pareja.size());
                // getCreatedFromResId gives the drawable resource behind a card's face; both cards
                // of a pair must share it and the fifteen pairs must use fifteen different faces.
                int cara0 = shadowOf(vista(juego, "boton" + CARTAS[pareja.get(0)] + "pulsado")
                        .getBackground()).getCreatedFromResId();
                int cara1 = shadowOf(vista(juego, "boton" + CARTAS[pareja.get(1)] + "pulsado")
                        .getBackground()).getCreatedFromResId();
                assertEquals("panel " + k, cara0, cara1);
                caras.add(cara0);
            }
            assertEquals("panel " + k, 15, caras.size());
            // The game stores the next panel, wrapping after the last: k=3 expects pareja4, k=20
            // expects pareja1.
            assertEquals(pareja(k % 20 + 1), lee("paneldepartida", "cargarpanel", ""));
            juego.onBackPressed();
            // The dig raised the count to five, so it is set back to four before the next dig.
            guarda("mapauno", "cuantexcavuno", "4");
            mapa = siguiente(juego);
        }
    }

    @Test
    public void laAyudaDaMasTiempoYAlPerderSinAnuncioVuelveAlMapa() {
        guarda("latienda", "ayudamem", "3");
        guarda("intersticial", "interstici", "1");
        Juegomemory juego = empieza();
        // With the help stored, no popup has appeared after 105 seconds; six more seconds bring
        // the countdown to "0" and the losing popup.
        ShadowLooper.idleMainLooper(105, TimeUnit.SECONDS);
        assertNull(popup());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("0", texto(juego, R.id.cuentaatras));
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Mapauno.class, siguiente(juego));
        // The flag went from "1" to "2": the loss skipped the ad and went straight back to map 1.
        assertEquals("2", lee("intersticial", "interstici", ""));
    }
}
