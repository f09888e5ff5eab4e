/*
 * Inherits every white-label US brand setting unchanged except isM2Brand, which always returns
 * true.
 */
package customisation;

import com.zenrino.customization.WhiteLabelUSBrandCustomizationConfig;

public class MGMWhiteLabelBrandCustomizationConfig extends WhiteLabelUSBrandCustomizationConfig {

	@Override
	public boolean isM2Brand() {
		return true;
	}
	
}
