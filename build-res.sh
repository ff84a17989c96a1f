#!/bin/sh
# Android resources for a Maven build; exec-maven-plugin runs it at generate-sources, cwd = project basedir.
# In:  target/aars/{main,test}/*.aar (maven-dependency-plugin copy-dependencies), src/main/res,
#      src/main/AndroidManifest.xml; $1 = colon-separated extra app packages that need an R class;
#      $2 = paths under src/main/java that are still left out of the build (whitespace-separated).
# Out: AAR classes.jar (+libs/*.jar) unpacked into target/classes (test AARs: target/test-classes),
#      target/aapt/resources.ap_ (aapt1), R.java in target/generated-sources/aapt, Robolectric's
#      com/android/tools/test_config.properties, and target/src-main: src/main/java less $2, with
#      stubs/main/java, which is the pom's sourceDirectory (target/src-test: src/test/java less $2).   Needs: apt-get install aapt android-framework-res unzip
set -eu
T=target; GEN=$T/generated-sources/aapt; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src-main; mkdir -p $T/src-main; cp -r src/main/java/. $T/src-main/; [ -d stubs/main/java ] && cp -r stubs/main/java/. $T/src-main/
rm -rf $T/src-test; mkdir -p $T/src-test; [ -d src/test/java ] && cp -r src/test/java/. $T/src-test/
for p in ${2:-}; do rm -rf "$T/src-main/$p" "$T/src-test/$p"; done
rm -rf $T/aar $T/aapt $GEN; mkdir -p $T/aar $T/aapt $GEN $T/classes $T/test-classes/com/android/tools
RES=""; AARS=""
for f in $T/aars/main/*.aar $T/aars/test/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  case $f in */test/*) out=$T/test-classes ;; *) out=$T/classes
    [ -d "$d/res" ] && RES="$RES -S $d/res"; [ -s "$d/R.txt" ] && AARS="$AARS $d" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
done
# AAR res are written for aapt2 and API 35; make them fit aapt1 and the API 29 framework-res.apk:
# drop -v31+ dirs (@android:color/system_*), inline <macro>s, <id> -> <item type="id">, forward @id/ -> @+id/,
# <dimen>N%</dimen> -> <item type="dimen">, no format= on android: attrs, android:lStar (API 31) -> app
# attr android_lStar (same R.styleable field name).
rm -rf $T/aar/*/res/*-v3[1-9]*
sed -n 's|^ *<macro name="\([^"]*\)">\(.*\)</macro>$|s\|@macro/\1\\b\|\2\|g|p' $T/aar/*/res/values/values.xml > $T/aapt/macros.sed
grep -rl '@macro/' $T/aar --include='*.xml' | xargs -r sed -i -f $T/aapt/macros.sed -e '/<macro /d'
grep -rlE '<id name=|"@id/|<attr format="[^"]*" name="android:|android:lStar"/>|%</dimen>' $T/aar --include='*.xml' | xargs -r sed -i \
  -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' \
  -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g'
# App res first: the first -S wins on a name clash, later ones are overlays (--auto-add-overlay).
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res $RES $([ -d src/main/assets ] && echo -A src/main/assets) -F $T/aapt/resources.ap_ -J $T/aapt --output-text-symbols $T/aapt
# R.java per package from the merged R.txt, non-final like AGP's: app packages get every symbol,
# an AAR package only the symbols of its own R.txt (aapt's --extra-packages output is ~2 MB per package).
genr() { # $1 = package, $2 = AAR dir (empty: all symbols)
  mkdir -p $GEN/$(echo $1 | tr . /)
  awk -v pkg=$1 -v filter="${2:+$2/R.txt}" '
    BEGIN { if (filter != "") while ((getline l < filter) > 0) { split(l, f, " "); want[f[2] " " f[3]] = 1 } }
    filter == "" || ($2 " " $3) in want {
      if (!($2 in body)) order[++n] = $2
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); body[$2] = body[$2] "    public static final int[] " $3 " = " v ";\n" }
      else body[$2] = body[$2] "    public static int " $3 " = " $4 ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}" }' $T/aapt/R.txt > $GEN/$(echo $1 | tr . /)/R.java
}
for p in $(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2) $(echo "${1:-}" | tr : ' '); do genr $p ""; done
for d in $AARS; do genr $(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2) $d; done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/$T/aapt/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
