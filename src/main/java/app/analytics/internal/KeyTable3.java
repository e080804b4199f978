/*
 * Holds two public arrays of fourteen strings each. Every string comes from StringDecoder.decode
 * while the class initializes, so all decoding runs once, on first use of KeyTable3, and a decode
 * that throws makes that initialization fail. Nothing here reads the arrays. The final modifier
 * fixes only the array references, so a caller that writes an element changes it for every later
 * reader.
 */
package app.analytics.internal;

import app.strings.StringDecoder;

public final class KeyTable3
{

	/**
	 * The first thirteen entries are decoded with one key argument and the last with a second key.
	 * The next array uses that second key for all entries but its twelfth. Callers that index
	 * these arrays depend on entry order, so inserting or reordering entries changes what each
	 * index returns.
	 */
	public static final String primaryTokens[] = { StringDecoder.decode("ScKit-c3910bc742c1c09a1021211f6c970100c8978f64f0a0aa4579f276fc42b67472", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-274f8519f4b433c387f21e882dae94ef", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-76aa0a2cce5a9ce7096e6528bc6ab46070d05ce0092bc80c1b1d0cde08160040", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-e4bff96f5788821040124b5a8dcb3ad1c2fb952597399e7f19ebcdd32ad8c66f", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-71536e7d9582d6306bc845b596c49ee6", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-1a78da3c9e6552107df33b035845c04567a0f665f49971154cf496d35e8a1c50", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-dabce87c20a04ab54664e1e0aa80d67945543454f287a3996f155272ee31faa4", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-7f99e3a12e89a781bc51155a0f08e93a37726e00e62e2d298cf0c8bd4e659124", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-327fd72b83a5d047e06dc6c78b900973088261692230591f7722db4691d2a1bf", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-56ad5bfd19c2d32b614a6b757f07b93a66ef625695b74312646a1d93e3a1ebfa", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-24c9b8d5295c719f2045235ae27f86a5", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-096b5acaf5df4a3241c1c647f4c9f5de", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-b0089692877c3aaa5f685471e46034aa", "ScKit-48924ac59c0d728b"), StringDecoder.decode("ScKit-fe41697ab843c07397b7c5537aa59ac2", "ScKit-00e755c48d70cc61") };

	// the last two entries repeat entries 9 and 10
	public static final String allTokens[] = { StringDecoder.decode("ScKit-1a2dc0c04256bc77ab0ceed8e39eada6", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-4d34fac8364c8e13362ef51fb509816a", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-2278292710c0e3cb693e7cb458ecca4d", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-f52d47b4558f8d4e2cf56e164a2b5ae1", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-63fda2bc4438612ef66262096f41a0a7", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-0faecce4c7696f5bf0383b34f43a8b86", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-951d21ed2af85574c219f16a33dd1452", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-4c65eaa6bd8e4dbc06214204d46d706f", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-66caa381e8fa94db5036e7e732be43d8", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-72b67eba6fe0af7f3734923878f58a46", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-dc12e050cc63b2884d78a0eb03a22430", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-848c2b148d3ad9520d5aa1af85b59591", "ScKit-77e035231233bb4d"), StringDecoder.decode("ScKit-72b67eba6fe0af7f3734923878f58a46", "ScKit-00e755c48d70cc61"), StringDecoder.decode("ScKit-dc12e050cc63b2884d78a0eb03a22430", "ScKit-00e755c48d70cc61") };

}
