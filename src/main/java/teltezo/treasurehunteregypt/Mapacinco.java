/*
 * Map five: passes 5 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapacinco extends Mapa {
	public Mapacinco() {
		super(5);
	}
}
