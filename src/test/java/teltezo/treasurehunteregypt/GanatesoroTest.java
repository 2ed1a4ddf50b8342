/*
 * Checks the treasure screen reached from a map's last dig (special treasures) or from a won
 * minigame (normal treasures). It checks that a new treasure is stored and drawn in its set, that
 * a repeat pays coins, that a special set completed here is paid when the album opens, and where
 * each button leads. Treasure numbers map to a row or set and a slot in groups of four.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GanatesoroTest extends Partida {

    static final int[] HUECOS = {R.id.primero, R.id.segundo, R.id.tercero, R.id.cuarto};
    static final int[] ESPECIALES = {R.string.colespuno, R.string.colespdos, R.string.colesptres,
            R.string.colespcuatro};

    /** The last dig of map 1, which opens Ganatesoro with a special treasure. */
    private Activity tesoroEspecial() {
        // Map 1 holds 52 digs in state 4, so one more dig reaches its total of 53. Mapa then marks
        // the treasure special and opens Ganatesoro. Seeding again makes each call work.
        guarda("mapauno", "cuantexcavuno", "52");
        guarda("estadomapuno", "estadouno", "4");
        Activity tesoro = pulsa(desdeHome(R.id.mapas, R.id.jugar1), R.id.excavar);
        assertAbre(Ganatesoro.class, tesoro);
        return tesoro;
    }

    /** Owns the given slots (1 to 4) of every special row. */
    private static void tieneEspeciales(int... huecos) {
        for (int fila = 1; fila <= 4; fila++) {
            for (int hueco : huecos) {
                guarda("especiales", "coles" + fila + hueco, "2");
            }
        }
    }

    /**
     * Compares constant states, so it is true when the view's background comes from the given
     * drawable.
     */
    private static boolean fondo(View vista, int drawable) {
        return vista.getBackground().getConstantState()
                == vista.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void unEspecialNuevoSeGuardaYSeVeEnSuSet() {
        guarda("cuantooro", "eloro", "30");
        Activity tesoro = tesoroEspecial();
        int numero = Integer.parseInt(texto(tesoro, R.id.estenumero));
        // For example, number 7 gives row 2, slot 3.
        int fila = (numero - 1) / 4 + 1, hueco = (numero - 1) % 4 + 1;
        assertEquals("2", lee("especiales", "coles" + fila + hueco, ""));
        assertEquals(tesoro.getString(R.string.tesoronuevo), texto(tesoro, R.id.felicidades));
        assertFalse(visible(tesoro.findViewById(R.id.lotiene)));
        assertEquals("30", lee("cuantooro", "eloro", ""));
        assertEquals(tesoro.getString(ESPECIALES[fila - 1]), texto(tesoro, R.id.quecoleccion));
        for (int i = 0; i < 4; i++) {
            // Only the won slot is drawn with something other than the empty frame.
            assertEquals(i == hueco - 1, !fondo(tesoro.findViewById(HUECOS[i]), R.drawable.cuadrotesoros));
        }
        assertFalse(visible(tesoro.findViewById(R.id.volver)));

        tesoro.onBackPressed();
        assertAbre(Eligemapa.class, siguiente(tesoro));
    }

    @Test
    public void unEspecialRepetidoPagaDiezCadaVezYLosConsejosVarian() {
        guarda("cuantooro", "eloro", "30");
        tieneEspeciales(1, 2, 3, 4);
        List<Integer> ultimos = Arrays.asList(R.string.tipssiete, R.string.tipsocho,
                R.string.tipsnueve, R.string.tipsdiez);
        boolean ultimoVisto = false;
        int veces = 0;
        while (!ultimoVisto && veces < 20) {
            Activity tesoro = tesoroEspecial();
            veces++;
            assertEquals(tesoro.getString(R.string.tesororepetido), texto(tesoro, R.id.felicidades));
            assertTrue(visible(tesoro.findViewById(R.id.lotiene)));
            assertEquals(String.valueOf(30 + 10 * veces), texto(tesoro, R.id.oro));
            for (int consejo : ultimos) {
                ultimoVisto |= texto(tesoro, R.id.tips).equals(tesoro.getString(consejo));
            }
        }
        assertEquals(String.valueOf(30 + 10 * veces), lee("cuantooro", "eloro", ""));
        assertTrue("tips 7 to 10 never shown", ultimoVisto);
    }

    @Test
    public void losBotonesLlevanDondeDicen() {
        int[] botones = {R.id.tesoros, R.id.mapas, R.id.home, R.id.tienda};
        Class<?>[] destinos = {Colecciones.class, Eligemapa.class, Home.class, Shop.class};
        for (int i = 0; i < botones.length; i++) {
            // A fresh last dig for each button, since each tap leaves the treasure screen.
            assertSame(destinos[i], pulsa(tesoroEspecial(), botones[i]).getClass());
        }
    }

    @Test
    public void unSetEspecialCompletadoAquiSePagaAlAbrirElAlbum() {
        guarda("cuantooro", "eloro", "30");
        // With slots 1 to 3 owned in every row, any new special is a slot 4 and completes its row.
        // Repeats are redrawn up to 40 times.
        tieneEspeciales(1, 2, 3);
        Activity tesoro = tesoroEspecial();
        for (int veces = 1; visible(tesoro.findViewById(R.id.lotiene)) && veces < 40; veces++) {
            tesoro = tesoroEspecial();
        }
        assertFalse("no new special drawn", visible(tesoro.findViewById(R.id.lotiene)));
        int fila = (Integer.parseInt(texto(tesoro, R.id.estenumero)) - 1) / 4 + 1;
        String oro = texto(tesoro, R.id.oro);
        // Completing the row here leaves its "coles" flag unset; the album sets it and pays 200.
        assertEquals("1", lee("especiales", "coles" + fila, "1"));

        Activity album = pulsa(tesoro, R.id.tesoros);
        pulsa(album, R.id.especiales);
        // Lets the posted reward popup show.
        ShadowLooper.idleMainLooper();
        assertEquals(album.getString(R.string.dosciencoins), textoPopup(R.id.quepasa));
        assertEquals(String.valueOf(Integer.parseInt(oro) + 200), lee("cuantooro", "eloro", ""));
        assertEquals("2", lee("especiales", "coles" + fila, ""));
    }

    /** Wins the password game of map 1 (its 15th dig), which opens Ganatesoro with a normal treasure. */
    private Activity tesoroNormal() {
        // Fourteen digs seeded, so the next is dig 15: 15 / 5 - 1 = 2 selects Juegopassword.
        Activity juego = juegoDelMapa(1, 14, Juegopassword.class);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        int[] cifras = {R.id.el0, R.id.el1, R.id.el2, R.id.el3, R.id.el4, R.id.el5, R.id.el6,
                R.id.el7, R.id.el8, R.id.el9};
        for (int i = 0; i < 15; i++) {
            // Each tap presses the digit currently shown, 15 times in a row.
            pulsa(juego, cifras[Integer.parseInt(texto(juego, R.id.numerogenerado))]);
        }
        pulsaEnPopup(R.id.btncancel);
        Activity tesoro = siguiente(juego);
        assertAbre(Ganatesoro.class, tesoro);
        return tesoro;
    }

    @Test
    public void unNormalNuevoSeGuardaEnSuGrupoYUnRepetidoPagaCinco() {
        String[] grupos = {"grupouno", "grupodos", "grupotres", "grupocuatro"};
        guarda("cuantooro", "eloro", "30");
        Activity tesoro = tesoroNormal();
        assertEquals(tesoro.getString(R.string.normal), lee("tipotesoro", "tesoro", ""));
        int numero = Integer.parseInt(texto(tesoro, R.id.estenumero));
        // Sets run in groups of five per file, so number 26 gives set 7, slot 2, key "col72" in
        // "grupodos".
        int set = (numero - 1) / 4 + 1, hueco = (numero - 1) % 4 + 1;
        assertEquals("2", lee(grupos[(set - 1) / 5], "col" + set + hueco, ""));
        assertEquals(tesoro.getString(R.string.tesoronuevo), texto(tesoro, R.id.felicidades));
        assertEquals("30", lee("cuantooro", "eloro", ""));
        tesoro.onBackPressed();
        // A normal treasure returns to the map it came from, not to the map list.
        assertAbre(Mapauno.class, siguiente(tesoro));

        // With all 80 normal slots owned, the next treasure is a repeat paying 5, so 30 becomes
        // 35.
        for (set = 1; set <= 20; set++) {
            for (hueco = 1; hueco <= 4; hueco++) {
                guarda(grupos[(set - 1) / 5], "col" + set + hueco, "2");
            }
        }
        tesoro = tesoroNormal();
        assertEquals(tesoro.getString(R.string.tesororepetido), texto(tesoro, R.id.felicidades));
        assertTrue(visible(tesoro.findViewById(R.id.lotiene)));
        assertEquals("35", lee("cuantooro", "eloro", ""));
        assertAbre(Mapauno.class, pulsa(tesoro, R.id.volver));
    }
}
