/*
 * Map nine: passes 9 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapanueve extends Mapa {
	public Mapanueve() {
		super(9);
	}
}
