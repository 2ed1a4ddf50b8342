/*
 * Map one: passes 1 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapauno extends Mapa {
	public Mapauno() {
		super(1);
	}
}
