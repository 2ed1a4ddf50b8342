/*
 * Map ten: passes 10 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapadiez extends Mapa {
	public Mapadiez() {
		super(10);
	}
}
