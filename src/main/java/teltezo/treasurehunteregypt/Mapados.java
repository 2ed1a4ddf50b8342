/*
 * Map two: passes 2 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapados extends Mapa {
	public Mapados() {
		super(2);
	}
}
