/*
 * Robolectric tests of the maps: the dig counter, its storage, the game opened every fifth dig,
 * the last dig's special treasure and the tools a map needs. The tests enter maps from Home
 * through the map list, preset map state with guarda, and tap the dig button until a screen opens.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class MapaTest extends Partida {

    /**
     * Taps dig at most veces times and stops at the first tap that opens a screen, returning it,
     * or null if none did.
     */
    private Activity cava(Activity mapa, int veces) {
        Activity abierta = null;
        for (int i = 0; i < veces && abierta == null; i++) {
            abierta = pulsa(mapa, R.id.excavar);
        }
        return abierta;
    }

    @Test
    public void mapaUnoCuentaGuardaYAbreMemoryEnLaQuinta() {
        Activity mapa = desdeHome(R.id.mapas, R.id.jugar1);
        assertAbre(Mapauno.class, mapa);
        // The counter reads digs done over digs on the map.
        assertEquals("0/53", texto(mapa, R.id.cav));
        assertNull(cava(mapa, 3));
        assertEquals("3/53", texto(mapa, R.id.cav));
        assertEquals("3", texto(mapa, R.id.oro));

        // Going back to the list and reopening the map must show the stored count.
        Activity lista = backEligemapa(mapa);
        assertEquals("3/53", texto(lista, R.id.cav1));
        mapa = pulsa(lista, R.id.jugar1);
        assertEquals("3/53", texto(mapa, R.id.cav));

        cava(mapa, 1);
        Activity juego = cava(mapa, 1);
        assertAbre(Juegomemory.class, juego);
        // Opening the game stores which map it came from and the fifth dig.
        assertEquals("1", lee("mapa", "quemapa", ""));
        assertEquals("5", lee("mapauno", "cuantexcavuno", ""));

        // Losing the game (its timer runs out) returns to map 1.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        pulsaEnPopup(R.id.btncancel);
        mapa = siguiente(juego);
        assertAbre(Mapauno.class, mapa);
        assertEquals("5/53", texto(mapa, R.id.cav));
    }

    private Activity backEligemapa(Activity mapa) {
        mapa.onBackPressed();
        Activity lista = siguiente(mapa);
        assertAbre(Eligemapa.class, lista);
        return lista;
    }

    @Test
    public void losJuegosSeSucedenCadaCincoExcavaciones() {
        Class<?>[] juegos = {Juegomemory.class, Juegorightchoice.class, Juegopassword.class,
                Juegopiepapirotij.class, Juegogoldenscarab.class, Juegomemory.class};
        for (int i = 0; i < juegos.length; i++) {
            // 5*i+4 stored digs make the next dig the (5*i+5)th: i=2 stores 14 so the fifteenth
            // opens password; i=5 stores 29 and memory opens again.
            guarda("mapauno", "cuantexcavuno", String.valueOf(5 * i + 4));
            guarda("estadomapuno", "estadouno", "4");
            Activity mapa = desdeHome(R.id.mapas, R.id.jugar1);
            assertEquals(juegos[i], pulsa(mapa, R.id.excavar).getClass());
        }
    }

    @Test
    public void laUltimaExcavacionDaUnTesoroEspecialYAbreElMapaDos() {
        // Thirty gold covers map 2's price of twenty later on.
        guarda("cuantooro", "eloro", "30");
        // 52 of 53 digs done, so the next dig is the last.
        guarda("mapauno", "cuantexcavuno", "52");
        guarda("estadomapuno", "estadouno", "4");
        Activity tesoro = pulsa(desdeHome(R.id.mapas, R.id.jugar1), R.id.excavar);
        assertAbre(Ganatesoro.class, tesoro);
        assertEquals(tesoro.getString(R.string.especial), lee("tipotesoro", "tesoro", ""));
        assertEquals("2", lee("mapauno", "terminadouno", ""));

        // Back-to-map shows the finished map, where digging does nothing.
        Activity mapa = pulsa(tesoro, R.id.volver);
        assertAbre(Mapauno.class, mapa);
        assertEquals("53/53", texto(mapa, R.id.cav));
        // Digging a finished map opens nothing and leaves the count at 53.
        assertNull(pulsa(mapa, R.id.excavar));
        assertEquals("53/53", texto(mapa, R.id.cav));

        // Eligemapa offers map 2 for 20 gold and map 1 again for free.
        Activity lista = backEligemapa(mapa);
        assertEquals("53/53", texto(lista, R.id.cav1));
        pulsa(lista, R.id.jugar2);
        assertEquals(lista.getString(R.string.preciocual) + " 20 " + lista.getString(R.string.monedascual),
                textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        // Buying map 2 shows its counter from zero out of 57.
        assertEquals("0/57", texto(lista, R.id.cav2));
        pulsa(lista, R.id.jugar1);
        assertEquals(lista.getString(R.string.preciogratis), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        // Replaying map 1 for free resets its counter to zero.
        assertEquals("0/53", texto(lista, R.id.cav1));
    }

    @Test
    public void elMapaDosSinHachaNoCavaYLlevaALaTienda() {
        guarda("mapauno", "terminadouno", "2");
        guarda("estadomapdos", "estadodos", "3");
        Activity mapa = desdeHome(R.id.mapas, R.id.jugar2);
        assertAbre(Mapados.class, mapa);
        // Without the axe the dig opens nothing, keeps the count and shows a popup whose "no"
        // opens the shop.
        assertNull(pulsa(mapa, R.id.excavar));
        assertEquals("0/57", texto(mapa, R.id.cav));
        assertEquals(mapa.getString(R.string.faltahacha), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnno);
        assertAbre(Shop.class, siguiente(mapa));

        // With the axe stored the same dig counts and is saved.
        guarda("herramientas", "hacha", "2");
        mapa = desdeHome(R.id.mapas, R.id.jugar2);
        assertNull(pulsa(mapa, R.id.excavar));
        assertEquals("1/57", texto(mapa, R.id.cav));
        assertNotNull(lee("mapados", "cuantexcavdos", null));
    }
}
