/*
 * An empty subclass of the AndroidX FileProvider, so every behaviour is inherited unchanged.
 */
package helper;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider{
}
