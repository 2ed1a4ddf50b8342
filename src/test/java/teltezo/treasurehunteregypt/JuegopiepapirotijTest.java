/*
 * Robolectric tests of stone, papyrus and scissors against the old man, first to five points. The
 * old man's pick is random, so juegaHasta replays whole games, always stone, until one ends as
 * wanted; resultado is 0 while playing, 1 lost, 2 won. Each round needs a choice tap, then a
 * quetoca tap to start the next. The scoring test decodes the old man's shown pick and checks the
 * round result and both scores by modular arithmetic, and the help test needs a game where the old
 * man has won points.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class JuegopiepapirotijTest extends Partida {

    /** The game as map 1 or map 9 opens it, on its 20th dig. */
    private Juegopiepapirotij abreJuego(int mapa) {
        // Map 8 is stored as finished, as MapaTest stores terminadouno "2" before opening map 2,
        // so the map-9 test can open its map.
        guarda("mapaocho", "terminadoocho", "2");
        // Nineteen stored digs make the next dig the twentieth.
        return juegoDelMapa(mapa, 19, Juegopiepapirotij.class);
    }

    /**
     * The old man picks only when the player taps, so a game ends as chance wants: new games are
     * played (always stone) until one ends with the wanted result (1 lost, 2 won).
     */
    private Juegopiepapirotij juegaHasta(int buscado, int mapa) {
        // Forty games at most; if none ends as wanted the test fails with an AssertionError.
        for (int partida = 0; partida < 40; partida++) {
            Juegopiepapirotij juego = abreJuego(mapa);
            while (juego.resultado == 0) {
                pulsa(juego, R.id.piedratu);
                // quetoca is tapped only while the game goes on, since a finished game takes no
                // next round.
                if (juego.resultado == 0) {
                    pulsa(juego, R.id.quetoca);
                }
            }
            if (juego.resultado == buscado) {
                return juego;
            }
        }
        throw new AssertionError("no game ended with " + buscado);
    }

    @Test
    public void cincoPuntosDanUnTesoroNormalTrasElAnuncio() {
        Juegopiepapirotij juego = juegaHasta(2, 1);
        assertEquals(5, juego.jugador);
        // A won game's popup button reads conseguirpremio; a lost one reads volveramapa.
        assertEquals(juego.getString(R.string.conseguirpremio), textoPopup(R.id.btncancel));
        cobraUnTesoroNormal(juego);
    }

    @Test
    public void elQuintoPuntoDelAncianoVuelveAlMapaDeDondeVino() {
        // Starting from "1", the loss skips the ad and the flag ends at "2".
        guarda("intersticial", "interstici", "1");
        Juegopiepapirotij juego = juegaHasta(1, 9);
        assertEquals(5, juego.anciano);
        assertEquals(juego.getString(R.string.volveramapa), textoPopup(R.id.btncancel));
        pulsaEnPopup(R.id.btncancel);
        assertAbre(Mapanueve.class, siguiente(juego));
        assertEquals("2", lee("intersticial", "interstici", ""));
    }

    @Test
    public void cadaRondaPuntuaSegunLasReglas() {
        Juegopiepapirotij juego = abreJuego(1);
        // Same order as nombres: 0 stone, 1 papyrus, 2 scissors.
        int[] botones = {R.id.piedratu, R.id.papirotu, R.id.tijeratu};
        // Each beats the one before it: papyrus stone, scissors papyrus, stone scissors.
        String[] nombres = {juego.getString(R.string.piedra), juego.getString(R.string.papiro),
                juego.getString(R.string.tijeras)};
        // Indexed by (mio - suyo + 3) % 3: papyrus against stone gives (1-0+3)%3=1, player wins;
        // stone against papyrus gives (0-1+3)%3=2, old man wins; equal picks give 0.
        int[] quiengana = {R.string.empatan, R.string.tuganas, R.string.ancianogana};
        // Stops when the game ends or after 200 rounds; mio cycles through all three choices and
        // the scores are taken before the tap.
        for (int ronda = 0; juego.resultado == 0 && ronda < 200; ronda++) {
            int mio = ronda % 3, jugador = juego.jugador, anciano = juego.anciano;
            pulsa(juego, botones[mio]);
            // The old man's pick is read from its shown name and turned back into 0, 1 or 2.
            int suyo = Arrays.asList(nombres).indexOf(texto(juego, R.id.elanciano));
            int gana = (mio - suyo + 3) % 3;
            assertEquals(juego.getString(quiengana[gana]), texto(juego, R.id.quiengana));
            assertEquals(jugador + (gana == 1 ? 1 : 0), juego.jugador);
            assertEquals(anciano + (gana == 2 ? 1 : 0), juego.anciano);
            if (juego.resultado == 0) {
                // A round is scored once: the choices wait for the next-round tap.
                assertFalse(juego.findViewById(R.id.piedratu).isClickable());
                pulsa(juego, R.id.quetoca);
                assertTrue(juego.findViewById(R.id.piedratu).isClickable());
            }
        }
    }

    @Test
    public void laAyudaDeLaTiendaQuitaUnPuntoAlAncianoPorPulsacion() {
        Juegopiepapirotij juego = abreJuego(1);
        // With no help stored the label reads zero and cannot be tapped.
        assertEquals(juego.getString(R.string.ceropuntosmenos), texto(juego, R.id.tieneresets));
        assertFalse(juego.findViewById(R.id.tieneresets).isClickable());

        guarda("latienda", "ayudapap", "3");
        // The help takes back points the old man has won.
        juego = conPuntosDelAnciano(2, () -> abreJuego(1));
        assertEquals(juego.getString(R.string.dospuntosmenos), texto(juego, R.id.tieneresets));
        int anciano = juego.anciano;
        pulsa(juego, R.id.tieneresets);
        assertEquals(anciano - 1, juego.anciano);
        // Each tap takes one point off the old man and lowers the label by one until it reads zero
        // and stops being clickable.
        assertEquals(juego.getString(R.string.unpuntomenos), texto(juego, R.id.tieneresets));
        pulsa(juego, R.id.tieneresets);
        assertEquals(anciano - 2, juego.anciano);
        assertEquals(juego.getString(R.string.ceropuntosmenos), texto(juego, R.id.tieneresets));
        assertFalse(juego.findViewById(R.id.tieneresets).isClickable());
    }
}
