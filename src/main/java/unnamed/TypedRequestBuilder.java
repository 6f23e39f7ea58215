/*
 * Final request builder for a given transcode type; all behaviour comes from BaseRequestBuilder,
 * bound to this class as its self type.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {
}
